/*
 * The Audio destination: SettingsSectionLambda kind 0 over the connection's current UnitState.
 * Its rows hand each write to onAction, which runs it (a RequestAction or another zero-argument
 * write) against the container's connection; the unit's report then brings the value back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AudioScreen {
    public static void content(ViewModelHost container, Composer composer) {
        BleConnection connection = (BleConnection) container.connection;
        SettingsSectionLambda audio = new SettingsSectionLambda((byte) 0);
        audio.first = StateCollector.collectAsState(connection.stateFlow, composer);
        audio.second = (Converter) request -> ((Function0) request).invoke();
        audio.third = container;
        audio.invoke(ComposableScope.INSTANCE, composer, 0);
    }
}

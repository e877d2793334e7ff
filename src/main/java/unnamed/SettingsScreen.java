/*
 * The Settings destination: the RFCOMM toggle (SettingsSectionLambda kind 4), which follows the
 * stored settings record and writes useRfcomm through the settings store.
 */
package unnamed;

public final class SettingsScreen {
    public static void content(ViewModelHost container, Composer composer) {
        Object settings = StateCollector.collectAsState(((StateHolder) ((ComponentHolder) container.stateHolder).value).stateFlow, composer);
        SettingsSectionLambda rfcomm = new SettingsSectionLambda((byte) 4);
        rfcomm.first = container;
        rfcomm.second = ComposeHelpers.rememberValueState(settings, composer);
        rfcomm.third = container;
        rfcomm.c(ComposableScope.INSTANCE, composer, 0);
    }
}

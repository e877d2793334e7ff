/*
 * Content of the Microphone card (SettingsSectionLambda kind 0): the card's inputs are the audio
 * state, the screen's onAction and the app container. Only the shape: the app holds no
 * microphone rows (no strings or commands for them), so the card shows its title and footer only.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MicSection implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public AudioState audioState;
    public Converter onAction;
    public ViewModelHost host;

    public MicSection(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

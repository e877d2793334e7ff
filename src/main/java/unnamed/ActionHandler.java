/*
 * The sound and voice cards' row handlers (AudioSettingsContent): each gets the row's new value
 * (a preset or language id, or a switch's Boolean) and hands the write for host's connection to
 * onAction, the screen's request runner, returning its answer. Kinds: 8 EQ preset (RequestAction
 * type 9), 9 phone mixing (6), 10 music sharing, 11 voice prompts (7), 12 language, 13 voice
 * commands (13). The shown values come back from the unit's state after an accepted write.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Converter {
    /** RequestAction types for kinds 8 to 13; 0 where no type exists (kinds 10 and 12). */
    private static final byte[] REQUEST_TYPES = {9, 6, 0, 7, 0, 13};
    public final byte kind;
    public Function1 onAction;
    public ViewModelHost host;

    public ActionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        int number = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue();
        ComposableCallback request;
        switch (kind) {
            case 10:
                // Music sharing is only reported by the unit (frame 0x69); the app has no command
                // for it, so the change is refused and the switch keeps the unit's mode.
                return Boolean.FALSE;
            case 12: {
                // The language id is bits 4-7 of the audio entry's mode byte, which the row reads;
                // no ValueCommand code covers it, so the whole entry is rewritten with those bits.
                ViewModelHost container = host;
                int id = number & 15;
                request = new ComposableCallback() {
                    @Override
                    public Object invoke() {
                        return ((BleConnection) container.connection)
                                .updateAudioState(audio -> audio.with(2, (audio.mode & 0x0F) | (id << 4)));
                    }
                };
                break;
            }
            default: {
                RequestAction write = new RequestAction(REQUEST_TYPES[kind - 8]);
                write.value = number;
                write.container = host;
                request = write;
            }
        }
        VarHandle.storeStoreFence();
        return onAction.invoke(request);
    }
}

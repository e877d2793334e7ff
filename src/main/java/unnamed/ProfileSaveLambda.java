/*
 * Saves an audio profile as a coroutine body (kind 10: BiometricResetFlow label 2): the unit's
 * audio bytes and volumes go into the settings record's profile map under the draft's slot, as
 * one hex string: entry 0 ("00" + the three audio bytes), ":", entry 2 ("02" + its six bytes,
 * PeriodInfo.toBytes), the "00xxxxxx:02xxxxxxxxxxxx" form SettingsFile.applyTo accepts
 * (ProfileSlot).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileSaveLambda extends ContinuationImpl implements SuspendFunction2 {
    public final ViewModelHost host;
    public final ProfileDraft draft;
    public final AudioState audio;
    public final PeriodInfo volumes;
    public final byte kind;

    public ProfileSaveLambda(ViewModelHost host, ProfileDraft draft, AudioState audio, PeriodInfo volumes, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.draft = draft;
        this.audio = audio;
        this.volumes = volumes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProfileSaveLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProfileSaveLambda(host, draft, audio, volumes, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ControlFlow.check(result);
        String profile = hex(new byte[]{0, (byte) audio.eqBits, (byte) audio.volumeBits, (byte) audio.mode}) + ":" + hex(volumes.toBytes());
        ServiceComponent.of(host.app).updateSettings(stored -> {
            AppSettings settings = (AppSettings) stored;
            Map profiles = new LinkedHashMap(settings.profiles);
            profiles.put(draft.slot, profile);
            // Mask 0x3EF keeps every field but profiles.
            return AppSettings.copy(settings, null, null, false, null, profiles, null, false, false, null, 0, 0x3EF);
        });
        return Unit.INSTANCE;
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b & 0xFF));
        }
        return out.toString();
    }
}

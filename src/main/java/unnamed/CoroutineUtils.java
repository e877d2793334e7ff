/*
 * Mixed helpers: coroutine launch hand-on and the app's own small functions that callers reach through this name.
 */
package unnamed;

public final class CoroutineUtils {

    // --- launch and the app-lock check ---

    /**
     * kotlinx.coroutines launch(scope, context, start, block) as the bundled code calls it with its
     * default mask: bit 0 set leaves the context out (EmptyCoroutineContext); bit 1 set starts the
     * coroutine DEFAULT. Callers that clear bit 1 passed a start mode that this call drops; they
     * are started UNDISPATCHED, running in the caller's thread up to their first suspension.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        kotlinx.coroutines.CoroutineStart start = (mask & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** An option row: text, tappable while enabled; the modifier is recorded only. */
    public static void renderOption(String text, boolean enabled, LayoutModifier modifier, ComposableCallback onClick, Composer composer, int changed) {
        UiNode row = composer.emit(new UiNode("item", text));
        row.enabled = enabled;
        row.onClick = enabled ? onClick : null;
    }

    /** The app lock is on while a PIN is set; the fingerprint only ever unlocks alongside it. */
    public static boolean isLockEnabled(SettingsStore store) {
        return store.isLockEnabled();
    }

    /** The lock screen's fingerprint prompt under the name AskFingerprintAction calls. */
    public static void askFingerprint(android.app.Activity activity, SettingsStore vault, android.content.Context context, MutableStateHolder message, ViewModelHost container) {
        PinLockScreenKt.askFingerprint(activity, vault, context, message, container);
    }

    /** Cache slot for the Outlined.Campaign icon its caller builds once. */
    public static oi0 campaignIcon;
    /** SelectableItem's check icon, built once. */
    public static VectorImage checkIcon;

    /**
     * The label of an equalizer preset id (UnitState.eqs, AudioState eqBits). The app holds no
     * preset names, so the label is the id's number.
     */
    public static String presetName(int id, Composer composer) {
        return String.valueOf(id);
    }

    /** A spring spec; mask bits 1, 2, 4 take the defaults (SpecFactory.createSpec). */
    public static Object defaultSpec(float dampingRatio, float stiffness, Object threshold, int mask) {
        return SpecFactory.createSpec(dampingRatio, stiffness, threshold, mask);
    }
}

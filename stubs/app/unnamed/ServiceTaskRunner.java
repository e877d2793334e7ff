/*
 * Stand-in for library helpers the bundled code calls under this invented name. Each member hands
 * on to the served library. (Other helpers may add members for their own callers.)
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ServiceTaskRunner {
    private ServiceTaskRunner() {
    }

    /** kotlinx.serialization's `serializer.nullable`: the same serializer that also takes null. */
    /** A node's redraw request: nothing is drawn here. */
    public static void invalidateDraw(Object node) {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Compose UI's view-translation hand-off (doTranslation): applies the translation responses,
     * keyed by virtual view id, to the composition's nodes. The Compose stand-in keeps no
     * translatable semantics, so the responses are handed to the target, which keeps them.
     */
    public static void applyPending(TranslationTarget target, android.util.LongSparseArray responses) {
        target.onTranslationResponses(responses);
    }

    /** Cache slot for the Outlined.AddCircleOutline icon its caller builds once. */
    public static ModifierChain addCircleIcon;
}

/*
 * Stand-in for Compose's composableLambda (the section-content form) under an invented name: S
 * wraps a content block so that it runs inside a group keyed by key. Also holds the cached
 * Outlined.FileUpload icon that its callers build once.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class wq {
    public static ModifierChain fileUploadIcon;

    /** The ready-made Outlined.Language icon, a placeholder (see IconStandIns). */
    /** Runs a seek step (es1): the stand-in transition does not seek. */
    public static void r(Object step) {
    }

    public static ModifierChain z() {
        return IconStandIns.icon("Outlined.Language");
    }

    public static Function3 S(int key, Function3 block, Composer composer) {
        return (scope, content, changed) -> {
            Composer c = (Composer) content;
            c.startGroup(key);
            Object result = block.invoke(scope, content, changed);
            c.endGroup();
            return result;
        };
    }
}

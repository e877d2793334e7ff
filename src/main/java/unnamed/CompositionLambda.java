/*
 * Builds and caches the per-composition node that ties the current color, a content callback and
 * an enabled flag to a wrapper. invoke opens a replace group, reads the color local, reuses the
 * remembered node unless one of the three inputs changed, attaches it to the wrapper and closes
 * the group.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;

public final class CompositionLambda implements Function3<Object, Object, Object, Object> {
    public ComposableCallback content;
    public boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposableCallback composableCallback = this.content;
        boolean z = this.enabled;
        UiModifier wrapper = (UiModifier) obj;
        Composer composerHolder = (Composer) obj2;
        // This start must stay paired with the end call below, so every return path passes through
        // both.
        composerHolder.startReplaceGroup(-196777734);
        long a = ((ColorValue) composerHolder.consume(CompositionLocals.color)).value;
        // The three checks are combined with non-short-circuit OR so that each input is recorded
        // on every pass, even when an earlier one already changed.
        boolean zE = composerHolder.changed(a) | composerHolder.changedInstance(composableCallback) | composerHolder.changed(z);
        Object objK = composerHolder.rememberedValue();
        if (zE || objK == ComposerSentinels.EMPTY) {
            ColorCallbackNode node = new ColorCallbackNode();
            objK = node;
            node.color = a;
            node.content = composableCallback;
            node.enabled = z;
            // The fence publishes the fully assigned fields before the node is stored for reuse.
            VarHandle.storeStoreFence();
            composerHolder.updateRememberedValue(objK);
        }
        UiModifier wrapperR = ModifierUtils.attach(wrapper, (UnaryCallback) objK);
        composerHolder.end(false);
        return wrapperR;
    }
}

/*
 * Composable body that runs unless the composer lets it skip. It reads the default style from the
 * current TypeScale. It then provides that style, together with key, around a content lambda that
 * carries state and onClick.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatefulContentLambda implements SuspendFunction2 {
    public Function3 onClick;
    public long key;
    public ContentState state;

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        int snapshotFlags = ((Number) intObj).intValue();

        // Low two flag bits equal to 2 mean nothing changed; bit 0 is passed on as the
        // invalidation argument of shouldExecute.
        boolean isDirty = (snapshotFlags & 3) != 2;
        boolean requiresInvalidation = (snapshotFlags & 1) != 0;

        if (composer.shouldExecute(requiresInvalidation ? 1 : 0, isDirty)) {
            long curItem = this.key;
            StyleSpec currentItem = ((TypeScale) composer.consume(ThemeLocals.localStyles)).defaultStyle;
            ContentState state = this.state;
            Function3 onClick = this.onClick;

            StateContentLambda contentWrapper = new StateContentLambda((byte) 1);
            contentWrapper.state = state;
            contentWrapper.action = onClick;
            // Orders the lambda's field stores before the lambda is handed to composition.
            VarHandle.storeStoreFence();

            StyleUtils.provideStyle(curItem, currentItem, ComposeUtils.composableLambda(417635459, contentWrapper, composer), composer, 384);
        } else {
            composer.skip();
        }

        return Unit.INSTANCE;
    }
}

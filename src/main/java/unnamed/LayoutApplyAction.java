/*
 * Captures the arguments of a layout render call and replays them with the composer passed to
 * invoke. The second invoke argument is ignored, and unit is always returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayoutApplyAction implements Function2<Object, Object, Object> {
    public LayoutSpec layout;
    public boolean inline;
    public int index;
    public UnaryCallback offset;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutSpec layoutState = this.layout;
        boolean visibilityState = this.inline;
        int i = this.index;
        UnaryCallback edge = this.offset;
        Composer composerHolder = (Composer) obj;
        LayoutContent.render(layoutState, visibilityState, i, edge, composerHolder, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}

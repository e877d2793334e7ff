/*
 * Stand-in for Compose's composable lambda: a keyed group around a content block that takes the
 * composer and the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    public final int key;
    public final boolean tracked;
    public final Function2 block;

    public ComposableBlock(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        Object result = block.invoke(composer, changed);
        c.endGroup();
        return result;
    }
}

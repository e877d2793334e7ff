/*
 * Stand-in for Compose's composable lambda as the bundled lazy-list code builds it: a keyed group
 * around a content block of any of the shapes the code hands it, (composer, changed),
 * (scope, composer, changed) or (scope, index, composer, changed). Each invoke opens the group,
 * hands on to the block with the arguments that block takes, and closes the group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Lambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public Lambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((Composer) composer).endGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (!(block instanceof Function3)) {
            return invoke(composer, changed);
        }
        ((Composer) composer).startGroup(key);
        Object result = ((Function3) block).invoke(scope, composer, changed);
        ((Composer) composer).endGroup();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        if (!(block instanceof Function4)) {
            return invoke(scope, composer, changed);
        }
        ((Composer) composer).startGroup(key);
        Object result = ((Function4) block).invoke(scope, index, composer, changed);
        ((Composer) composer).endGroup();
        return result;
    }
}

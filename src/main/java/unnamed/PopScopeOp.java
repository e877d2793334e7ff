/*
 * Closes a drawing scope. When paint.scopes holds the ScopeKey from argument 0, it pops the last
 * saved store, makes it current, and drops the key. Otherwise paint is left as it was.
 */
package unnamed;

import java.util.ArrayList;

public final class PopScopeOp extends Operation {

    public static final PopScopeOp DEFAULT = new PopScopeOp(0, 1, 1);

    @Override
    public final void execute(Rendering rendering, Canvas canvas, Bounds bounds, Paint paint, Frame frame) {
        ScopeKey scopeId = (ScopeKey) rendering.argumentAt(0);
        ScopeMap scopeCache = paint.scopes;
        if (scopeCache != null) {
            FontLoaderRegistry existing = (FontLoaderRegistry) scopeCache.get(scopeId);
            if (existing != null) {
                ArrayList stack = paint.savedStack;
                if (stack != null) {
                    // With an empty saved stack the index would be -1, which ArrayList.remove
                    // rejects, so each open scope needs a matching saved entry.
                    int topIndex = stack.size() - 1;
                    ArrayListStore saved = (ArrayListStore) stack.remove(topIndex);
                    if (saved != null) {
                        paint.currentStore = saved;
                    }
                }
                scopeCache.remove(scopeId);
            }
        }
    }

    public PopScopeOp(int argCount, int minStack, int stackDelta) {
        super(argCount, minStack, stackDelta);
    }
}

/*
 * A function reference to ViewParent.getParent that can be used as a Converter. The shared
 * PARENT_GETTER instance casts its input to ViewParent and returns that view's parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentAccessor extends FunctionReferenceBase implements Converter {
    /**
     * Passes arity 1, the owner class, the method name and its JVM descriptor to the reference
     * base class.
     */
    public static final ParentAccessor PARENT_GETTER = new ParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object convert(Object parent) {
        return ((ViewParent) parent).getParent();
    }

    public ParentAccessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

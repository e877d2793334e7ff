/*
 * Stand-in: the default factory of a composition local that has no value until one is provided;
 * it yields null.
 */
package unnamed;

public final class DefaultFactory implements ComposableCallback {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}

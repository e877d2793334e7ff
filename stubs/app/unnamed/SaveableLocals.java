/*
 * Stand-in for Compose's LocalSaveableStateRegistry: null unless a registry is provided.
 */
package unnamed;

public final class SaveableLocals {
    public static final LocalValue localRegistry = Locals.staticLocalOf(DefaultFactory.INSTANCE);

    private SaveableLocals() {
    }
}

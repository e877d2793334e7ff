/*
 * Stand-in for Compose's empty Modifier (the Modifier companion) under an invented name.
 */
package unnamed;

public final class ModifierScope implements UiModifier {
    public static final ModifierScope INSTANCE = new ModifierScope();
}

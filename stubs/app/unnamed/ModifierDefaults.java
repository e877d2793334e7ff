/*
 * Stand-in: the plain Modifier (Modifier companion) a picker is given by default. Recorded only.
 */
package unnamed;

public final class ModifierDefaults {
    public static ModifierChain.Element defaultModifier() {
        return Modifiers.empty();
    }
}

/*
 * Stand-in: the Material icon placeholders (IconStandIns) under the invented name ModifierFactory.
 */
package unnamed;

public final class ModifierFactory extends IconStandIns {
}

/*
 * Stand-in: the Material icon placeholders (IconStandIns) under the invented name ResetIcons.
 */
package unnamed;

public final class ResetIcons extends IconStandIns {
}

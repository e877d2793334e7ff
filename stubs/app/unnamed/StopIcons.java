/*
 * Stand-in: the Material icon placeholders (IconStandIns) under the invented name StopIcons.
 */
package unnamed;

public final class StopIcons extends IconStandIns {
}

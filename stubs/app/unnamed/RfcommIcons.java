/*
 * Stand-in: the Material icon placeholders (IconStandIns) under the invented name RfcommIcons.
 */
package unnamed;

public final class RfcommIcons extends IconStandIns {
}

/*
 * Stand-in: the Material icon placeholders (IconStandIns) under the invented name ExportIcons.
 */
package unnamed;

public final class ExportIcons extends IconStandIns {
}

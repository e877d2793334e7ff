/*
 * Stand-in: the Material icon placeholders (IconStandIns) under the invented name ConferenceIcons.
 */
package unnamed;

public final class ConferenceIcons extends IconStandIns {
}

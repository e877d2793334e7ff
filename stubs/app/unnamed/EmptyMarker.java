/*
 * Stand-in: the type under which UpdateCheckScreen holds the composer's empty-slot marker
 * (ComposerSentinels.EMPTY implements it).
 */
package unnamed;

public interface EmptyMarker {
}

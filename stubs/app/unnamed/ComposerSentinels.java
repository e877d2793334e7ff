/*
 * Stand-in: the composer's empty-slot marker (the same object as Sentinels.EMPTY).
 */
package unnamed;

public final class ComposerSentinels {
    public static final EmptySentinel EMPTY = new EmptySentinel();
}

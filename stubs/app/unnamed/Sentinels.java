/*
 * Stand-in: the composer's empty-slot marker under its other name (same object as ComposerSentinels.EMPTY).
 */
package unnamed;

public final class Sentinels {
    public static final EmptySentinel EMPTY = ComposerSentinels.EMPTY;
}

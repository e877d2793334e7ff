/*
 * Stand-in for Compose's changed-flags helpers (updateChangedFlags, force) under an invented name.
 * The stand-in composer never skips, so the flags pass through unchanged.
 */
package unnamed;

public final class ChangedFlags {
    public static int force(int flags) {
        return flags;
    }

    public static int update(int flags) {
        return flags;
    }
}

/*
 * Stand-in for Compose's PathNode: one recorded step of a vector path. flags is the constructor
 * code the callers pass (1 curve, 2 quad, 3 neither in the callers seen); nothing draws paths here.
 */
package unnamed;

public abstract class PathCommand {
    public final int flags;

    protected PathCommand(int flags) {
        this.flags = flags;
    }
}

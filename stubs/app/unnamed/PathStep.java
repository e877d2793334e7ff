/*
 * Stand-in: a recorded path step made by PathCommands' builder calls, kept as the call's name and
 * its arguments.
 */
package unnamed;

import java.util.Arrays;

public class PathStep extends PathCommand {
    public final String name;
    public final float[] args;

    public PathStep(String name, float... args) {
        super(3);
        this.name = name;
        this.args = args;
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}

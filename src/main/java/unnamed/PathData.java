/*
 * Parses SVG-style path strings into lists of path nodes, using a caller-supplied PathData
 * instance as a growable scratch buffer for each command's numbers. For each command,
 * parsePathData finds the next command letter, collects its numeric parameters into data.values,
 * then turns complete groups of those numbers into absolute or relative nodes. The buffer is
 * overwritten in place and may be replaced by a larger array, so every call changes the instance
 * passed in. A static kind-0 instance, DEFAULT, starts with a nine-element array and prints as
 * "Bradford".
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PathData {

    /**
     * Only 0 has a label in toString; any other value falls back to Object.toString.
     */
    public final byte kind;

    static {
        // Built and fenced before being assigned, so DEFAULT is published with its values already
        // set.
        PathData bradford = new PathData((byte) 0);
        // Bradford chromatic adaptation matrix
        bradford.values = new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
        VarHandle.storeStoreFence();
        DEFAULT = bradford;
    }

    /**
     * Starts null when made by the constructor, so it must be set before a string containing
     * numbers is parsed. Parsing writes from index 0 and reads only the first count entries.
     */
    public float[] values;

    public static final PathData DEFAULT;

    /**
     * Throws NullPointerException on a null string and returns an empty list for an empty or blank
     * one. Characters before the first command letter are ignored, and so is any trailing text
     * with no letter.
     */
    public static ArrayList parsePathData(PathData data, String value) {
        ArrayList result = new ArrayList();

        int start = 0;
        int end = value.length();

        // Trims from both ends every character that Intrinsics.compare ranks at or below 32.
        while (start < end && Intrinsics.compare(value.charAt(start), 32) <= 0) {
            start = start + 1;
        }

        while (end > start && Intrinsics.compare(value.charAt(end - 1), 32) <= 0) {
            end = end - 1;
        }

        int cursor = start;
        int count = 0;
        while (cursor < end) {
            int next;
            char command;
            // find the next command letter; 'e' belongs to number exponents
            while (true) {
                next = cursor + 1;
                command = value.charAt(cursor);
                // OR-ing with the space bit folds ASCII upper case to lower case. The product is
                // at most zero only when the folded code lies between 'a' and 'z'. For 'M' (77):
                // 77|32 = 109, and (109-122)*(109-97) = -156, so it is a command. For '5' (53):
                // (53-122)*(53-97) = 3036, so it is skipped. 'E' folds to 'e' and is skipped as
                // well.
                int magnitude = (command | ' ');
                if ((magnitude - 'z') * (magnitude - 'a') <= 0 && magnitude != 'e') {
                    break;
                }
                // Reaching the end without a letter yields command 0, which ends the outer loop. A
                // letter in the last position is still accepted because the test above runs first.
                if (next >= end) {
                    command = (char) 0;
                    break;
                }
                cursor = next;
            }

            if (command == 0) {
                break;
            }

            int lower = command | ' ';
            char normalized = (char) lower;
            // Only close commands take no parameters. For them, next stays just past the letter
            // and count keeps the previous command's value, which the z case never reads.
            if (normalized != 'z') {

                while (next < end && Intrinsics.compare(value.charAt(next), 32) <= 0) {
                    next = next + 1;
                }

                // The parameter count restarts for every command, so values an earlier command
                // left in the buffer are never read.
                count = 0;
                // arc flags may be written as single digits without separators
                boolean arcLimitPlusOne = normalized == 'a';

                parameters:
                while (true) {
                    // packed result: high 32 bits hold the end index, low 32 bits the float bits
                    long packed;
                    // The fourth and fifth numbers of each seven-number arc are parsed from a
                    // one-character window, clamped to end. In "a10 10 0 0110 20" the flags read 0
                    // and 1, then "10" and "20" become the endpoint.
                    if (arcLimitPlusOne && 3 <= count % 7 && count % 7 < 5) {
                        int arcEnd = next + 1;
                        if (next + 1 >= end) {
                            arcEnd = end;
                        }
                        packed = ArrayUtils.parseFloat(next, arcEnd, value);
                    } else {
                        packed = ArrayUtils.parseFloat(next, end, value);
                    }
                    float current = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                    next = (int) (packed >>> 32);

                    // A NaN is not stored; together with the check below, it ends parameter
                    // collection.
                    if (!Float.isNaN(current)) {
                        // Grows before the store whenever fewer than two free slots remain, to
                        // twice count+1. With nine slots and count 8, the new array has 18 slots
                        // and the old contents are copied over.
                        if (count + 1 >= data.values.length) {
                            int newCapacity = (count + 1) << 1;
                            float[] grown = new float[newCapacity];
                            System.arraycopy(data.values, 0, grown, 0, data.values.length);
                            data.values = grown;
                        }
                        data.values[count] = current;
                        count = count + 1;
                    }

                    // Commas and whitespace separate numbers in any mix. Another number is parsed
                    // only when a non-separator character follows and the last parse produced a
                    // number; otherwise the end of the string or a failed parse hands over to
                    // dispatch.
                    while (true) {
                        if (next < end) {
                            if (Intrinsics.compare(value.charAt(next), 32) <= 0 || value.charAt(next) == ',') {
                                next = next + 1;
                                continue;
                            }
                            if (!Float.isNaN(current)) {
                                break; // parse the next number
                            }
                        }
                        break parameters; // go to command dispatch
                    }
                }
            }

            // Dispatch uses the original case: lower-case letters build relative nodes and
            // upper-case letters build absolute ones. Each case consumes only whole groups, so
            // surplus numbers are dropped. "L 1 2 3" has count 3, gives LineTo(1, 2) and drops the
            // 3.
            switch (command) {
                case 'a':
                    // Each arc takes seven numbers. A flag is true for any value whose
                    // Float.compare with 0.0f is nonzero, and that includes -0.0.
                    for (int index = 0; index <= count - 7; index += 7) {
                        float rx = data.values[index];
                        float ry = data.values[index + 1];
                        float rotation = data.values[index + 2];
                        boolean largeArc = Float.compare(data.values[index + 3], 0.0f) != 0;
                        boolean sweep = Float.compare(data.values[index + 4], 0.0f) != 0;
                        float ex = data.values[index + 5];
                        float ey = data.values[index + 6];
                        result.add(new RelativeArcToNode(rx, ry, rotation, largeArc, sweep, ex, ey));
                    }
                    break;

                case 'c':
                    for (int index = 0; index <= count - 6; index += 6) {
                        float c1x = data.values[index];
                        float c1y = data.values[index + 1];
                        float c2x = data.values[index + 2];
                        float c2y = data.values[index + 3];
                        float x = data.values[index + 4];
                        float y = data.values[index + 5];
                        result.add(new RelativeCurveToNode(c1x, c1y, c2x, c2y, x, y));
                    }
                    break;

                case 'm':
                    // The first pair moves the pen and any further pairs become relative line-tos.
                    // Fewer than two numbers emit nothing.
                    if (count - 2 >= 0) {
                        float startX = data.values[0];
                        float startY = data.values[1];
                        result.add(new RelativeMoveToNode(startX, startY));
                        for (int index = 2; index <= count - 2; index += 2) {
                            float x = data.values[index];
                            float y = data.values[index + 1];
                            result.add(new RelativeLineToNode(x, y));
                        }
                    }
                    break;

                case 'l':
                    for (int index = 0; index <= count - 2; index += 2) {
                        float x = data.values[index];
                        float y = data.values[index + 1];
                        result.add(new RelativeLineToNode(x, y));
                    }
                    break;

                case 'h':
                    for (int index = 0; index <= count - 1; index++) {
                        float x = data.values[index];
                        result.add(new RelativeHorizontalToNode(x));
                    }
                    break;

                case 'v':
                    for (int index = 0; index <= count - 1; index++) {
                        float y = data.values[index];
                        result.add(new RelativeVerticalToNode(y));
                    }
                    break;

                case 'q':
                    for (int index = 0; index <= count - 4; index += 4) {
                        float c1x = data.values[index];
                        float c1y = data.values[index + 1];
                        float x = data.values[index + 2];
                        float y = data.values[index + 3];
                        // The fields are set after construction and fenced before the node is
                        // added, so they are written before the list holds the reference.
                        RelativeQuadToNode quad = new RelativeQuadToNode(1);
                        quad.x1 = c1x;
                        quad.y1 = c1y;
                        quad.x2 = x;
                        quad.y2 = y;
                        VarHandle.storeStoreFence();
                        result.add(quad);
                    }
                    break;

                case 't':
                    for (int index = 0; index <= count - 2; index += 2) {
                        float x = data.values[index];
                        float y = data.values[index + 1];
                        RelativeReflectiveQuadToNode quad = new RelativeReflectiveQuadToNode(1);
                        quad.x = x;
                        quad.y = y;
                        VarHandle.storeStoreFence();
                        result.add(quad);
                    }
                    break;

                case 's':
                    for (int index = 0; index <= count - 4; index += 4) {
                        float c2x = data.values[index];
                        float c2y = data.values[index + 1];
                        float x = data.values[index + 2];
                        float y = data.values[index + 3];
                        result.add(new RelativeReflectiveCurveToNode(c2x, c2y, x, y));
                    }
                    break;

                // Both cases add the same shared CloseNode.INSTANCE, so every close entry in the
                // result is one object.
                case 'Z':
                case 'z':
                    result.add(CloseNode.INSTANCE);
                    break;

                // Absolute counterpart of m: the first pair is a MoveToNode and later pairs become
                // absolute LineToNodes.
                case 'M':
                    if (count - 2 >= 0) {
                        float startX = data.values[0];
                        float startY = data.values[1];
                        result.add(new MoveToNode(startX, startY));
                        for (int index = 2; index <= count - 2; index += 2) {
                            float x = data.values[index];
                            float y = data.values[index + 1];
                            result.add(new LineToNode(x, y));
                        }
                    }
                    break;

                case 'L':
                    for (int index = 0; index <= count - 2; index += 2) {
                        float x = data.values[index];
                        float y = data.values[index + 1];
                        result.add(new LineToNode(x, y));
                    }
                    break;

                case 'H':
                    for (int index = 0; index <= count - 1; index++) {
                        float x = data.values[index];
                        result.add(new HorizontalToNode(x));
                    }
                    break;

                case 'V':
                    for (int index = 0; index <= count - 1; index++) {
                        float y = data.values[index];
                        result.add(new VerticalToNode(y));
                    }
                    break;

                case 'C':
                    for (int index = 0; index <= count - 6; index += 6) {
                        float c1x = data.values[index];
                        float c1y = data.values[index + 1];
                        float c2x = data.values[index + 2];
                        float c2y = data.values[index + 3];
                        float x = data.values[index + 4];
                        float y = data.values[index + 5];
                        result.add(new CurveToNode(c1x, c1y, c2x, c2y, x, y));
                    }
                    break;

                case 'Q':
                    for (int index = 0; index <= count - 4; index += 4) {
                        float c1x = data.values[index];
                        float c1y = data.values[index + 1];
                        float x = data.values[index + 2];
                        float y = data.values[index + 3];
                        QuadToNode quad = new QuadToNode(1);
                        quad.x1 = c1x;
                        quad.y1 = c1y;
                        quad.x2 = x;
                        quad.y2 = y;
                        VarHandle.storeStoreFence();
                        result.add(quad);
                    }
                    break;

                case 'T':
                    for (int index = 0; index <= count - 2; index += 2) {
                        float x = data.values[index];
                        float y = data.values[index + 1];
                        ReflectiveQuadToNode quad = new ReflectiveQuadToNode(1);
                        quad.x = x;
                        quad.y = y;
                        VarHandle.storeStoreFence();
                        result.add(quad);
                    }
                    break;

                case 'S':
                    for (int index = 0; index <= count - 4; index += 4) {
                        float c2x = data.values[index];
                        float c2y = data.values[index + 1];
                        float x = data.values[index + 2];
                        float y = data.values[index + 3];
                        result.add(new ReflectiveCurveToNode(c2x, c2y, x, y));
                    }
                    break;

                case 'A':
                    for (int index = 0; index <= count - 7; index += 7) {
                        float rx = data.values[index];
                        float ry = data.values[index + 1];
                        float rotation = data.values[index + 2];
                        boolean largeArc = Float.compare(data.values[index + 3], 0.0f) != 0;
                        boolean sweep = Float.compare(data.values[index + 4], 0.0f) != 0;
                        float ex = data.values[index + 5];
                        float ey = data.values[index + 6];
                        result.add(new ArcToNode(rx, ry, rotation, largeArc, sweep, ex, ey));
                    }
                    break;

                // Any other letter, such as 'x' in "M0 0 x", throws IllegalArgumentException, and
                // no partial list is returned.
                default:
                    throw new IllegalArgumentException("Unknown command for: " + command);
            }

            // Resumes scanning just past the consumed parameters, where the search for the next
            // command letter starts.
            cursor = next;
        }

        return result;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Leaves values null; see that field for what callers must set.
     */
    public PathData(byte kind) {
        this.kind = kind;
    }
}

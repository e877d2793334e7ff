/*
 * Carries no fields, and its text form always reports clip=true.
 */
package unnamed;

public final class SizeTransformClip {
    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }

}

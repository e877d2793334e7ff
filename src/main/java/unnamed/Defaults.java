/*
 * Holds shared defaults: a singleton instance, a MotionSpec from SpecFactory and one EasingCurve.
 */
package unnamed;

public final class Defaults {
    public static final Defaults instance = new Defaults();

    public static final MotionSpec defaultSpec = SpecFactory.createSpec(0.0F, 0.0F, null, 7);
    public static final EasingCurve defaultEasing = new EasingCurve();
    /** The default animation spec (the spring above), as BatteryWatchCollector's ripple mode reads it. */
    public static final Object spec = defaultSpec;
    /** The constraints a node has before it is measured: any size (see Bits for the packing). */
    public static final long constraints = Bits.ANY;
}

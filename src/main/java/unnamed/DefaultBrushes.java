/*
 * Holds a composition local created with a default-providing factory, and a shared ripple
 * indication with an unspecified colour. create returns that shared DEFAULT when its colour and
 * NaN checks hold; otherwise it returns a new indication built with the same arguments.
 */
package unnamed;

public abstract class DefaultBrushes
{
    public static final CompositionLocalKey LOCAL_CONFIG;
    public static final RippleIndication DEFAULT;
    
    static {
        LOCAL_CONFIG = InputHelpers.localOf(new ProviderFactory((byte)2));
        final long unspecified = Colors.UNSPECIFIED;
        DEFAULT = new RippleIndication(unspecified, true);
        new RippleIndication(unspecified, false);
    }
    
    public static RippleIndication create(final int flags) {
        final long color = Colors.UNSPECIFIED;
        if (FloatUtils.isSame(Float.NaN, Float.NaN) && ColorValues.isSame(color, color)) {
            return DefaultBrushes.DEFAULT;
        }
        return new RippleIndication(color, true);
    }
}

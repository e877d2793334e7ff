/*
 * Abstract BaseModel subclass that implements ValueHolder3 and has a shared ByteDefaults companion
 * built from byte 1.
 */
package unnamed;

public abstract class ByteHolder extends BaseModel implements ValueHolder3 {
    public static final ByteDefaults Companion = new ByteDefaults((byte) 1);
}

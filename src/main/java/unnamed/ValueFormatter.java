/*
 * Turns a value into its text for joining; kind 22 is the element transform of FirmwareTask
 * mode 2's FM-name lines (already text, so they pass through).
 */
package unnamed;

public final class ValueFormatter implements TypeConverter {
    public final byte kind;

    public ValueFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        return String.valueOf(value);
    }
}

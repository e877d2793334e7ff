/*
 * Value-label converter for sliders. Kind 23 (music under intercom) shows a zero-based step as
 * its percent: step 0 is "10%", step 9 is "100%".
 */
package unnamed;

public final class PercentConverter implements Converter {
    public final byte kind;

    public PercentConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        return ((((Number) value).intValue() + 1) * 10) + "%";
    }
}

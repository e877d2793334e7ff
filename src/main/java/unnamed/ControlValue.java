/*
 * Changes to the settings record (AppSettings), given to ServiceComponent.updateSettings.
 * Kind 5: the RFCOMM toggle, sets useRfcomm to enabled. Kind 6: a picked unit, sets unitAddress
 * and unitName (the unit the app reconnects to). Every other value is kept.
 */
package unnamed;

public final class ControlValue implements Converter {
    /** copy's mask bits: one per record field, a set bit keeps the stored value. */
    private static final int KEEP_ALL = 0x3FF;

    public final byte kind;
    public boolean enabled;
    public String address;
    public String name;

    public ControlValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        AppSettings settings = (AppSettings) value;
        if (kind == 5) {
            return AppSettings.copy(settings, null, null, enabled, null, null, null, false, false, null, 0, KEEP_ALL & ~4);
        }
        return AppSettings.copy(settings, address, name, false, null, null, null, false, false, null, 0, KEEP_ALL & ~3);
    }
}

/*
 * The delegated-property table of the settings file (the preferences store is a delegated property
 * there). FirmwareTask mode 2 reads it; the store itself comes from ServiceComponent, so the
 * table is empty.
 */
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey[] keys = new PropertyKey[0];

    private PropertyKeys() {
    }
}

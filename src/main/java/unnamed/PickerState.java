/*
 * A remembered value registered under a key (BiometricResetFlow label 1 refreshes it): item,
 * key, options, value and inputs as last composed, and the current registration.
 */
package unnamed;

public abstract class PickerState {
    public PickerItem item;
    public String key;
    public PickerOptions options;
    public Object value;
    public Object[] inputs;
    public SubscriptionHandle entry;

    /** Registers again with item under key, setting entry. */
    public abstract void register();
}

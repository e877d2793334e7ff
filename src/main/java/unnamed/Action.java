/*
 * The parts of the app container that the lock and device-picking callbacks use (TaskInvoker
 * kinds 5 and 23, ConnectTask): the app-lock vault (store, a SettingsStore), the application
 * (app), the settings holder (settingsHolder, ComponentHolder kind 3 whose value holds the
 * settings record), the link to the unit (connection, a BleConnection) and the scope work is
 * launched on (scope, a Scope2). Callers fill the fields from the ViewModelHost.
 */
package unnamed;

public final class Action {
    public Object store;
    public Object app;
    public Object settingsHolder;
    public Object connection;
    public Object scope;
}

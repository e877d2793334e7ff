/*
 * The app container TalkCtrlApp builds once and every screen shares. It is also the coroutine
 * scope of work started from the screens: its context is the app scope's. Fields are filled in
 * TalkCtrlApp.onCreate, in this order; callers cast the untyped ones to the holder they expect.
 * appGraph reaches it from any context of the app (an activity, a service).
 */
package unnamed;

import com.raldevex.talkctrl.TalkCtrlApp;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelHost implements CoroutineScope, Scope2 {
    public TalkCtrlApp app;
    /** The app scope: supervisor job, Dispatchers.Default and ScopeErrorHandler. */
    public CoroutineScope scope;
    /** The settings record as state (ComponentHolder kind 3 whose value holds the state flow). */
    public Object stateHolder;
    /** The link to the unit (BleConnection). */
    public Object connection;
    /** Bluetooth adapter state: on or off, and the bonded devices (AdapterState). */
    public Object adapterState;
    /** TRUE asks the UI to show the update screen (AtomicStateRef of Boolean). */
    public Object lockRequest;
    /** The app-lock vault (SettingsStore). */
    public Object settingsStore;
    public Object featureFlags;
    /** The low-battery alert gate the battery watch (BatteryWatchCollector mode 0) reads. */
    public final AlertGate batteryGate = new AlertGate();

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public static ViewModelHost appGraph(android.content.Context context) {
        return ((TalkCtrlApp) context.getApplicationContext()).getContainer();
    }
}

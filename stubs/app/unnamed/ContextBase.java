/*
 * Stand-in for AndroidX activity's ComponentActivity under the invented name ContextBase: a
 * platform Activity (so it can be launched from the manifest) that owns a lifecycle registry
 * (dispatcher) and drives it from its own lifecycle callbacks, reports its starts and stops to the
 * process lifecycle (AppGlobals), hands its context to the context-aware listeners before its
 * creation, saves and restores the saved-state registry with the instance state, and offers a back
 * press to the UI's back handler first. The fields are filled by the subclass constructor in
 * ComponentActivity's order.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

public class ContextBase extends Activity implements InputEvent {
    /** The activity's lifecycle registry. */
    public Dispatcher dispatcher;
    /** Context-aware listeners and the available context. */
    public RetainedState retained;
    /** Menu providers. */
    public ListenerHolder listenerHolder;
    /** The saved-state registry controller. */
    public ComponentHolder componentHolder;
    /** The saved-state registry itself; set when it attaches (ComponentRegistry.init). */
    public ComponentRegistry savedStateRegistry;
    public TimeoutTracker timeoutTracker;
    /** Kotlin lazy holders built in the constructor; see ActivityLazyFactory for what each gives. */
    public Object firstLazy;
    public Object secondLazy;
    public Object thirdLazy;
    public Object fourthLazy;
    /** The activity-result registry. */
    public ActivityRegistry registry;
    /**
     * Listener lists: configuration changes, trim memory, new intents, multi-window mode,
     * picture-in-picture mode, user-leave hints and picture-in-picture UI state.
     */
    public CopyOnWriteArrayList firstListeners;
    public CopyOnWriteArrayList secondListeners;
    public CopyOnWriteArrayList thirdListeners;
    public CopyOnWriteArrayList fourthListeners;
    public CopyOnWriteArrayList fifthListeners;
    public CopyOnWriteArrayList sixthListeners;
    public CopyOnWriteArrayList seventhListeners;

    /**
     * The back handler the composed UI installs (the back dispatcher's callback): answers whether
     * it handled the back press. Unhandled, the activity finishes as usual.
     */
    public BooleanSupplier onBack;

    @Override
    public Dispatcher lifecycle() {
        return dispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedStateRegistry != null) {
            savedStateRegistry.performRestore(savedInstanceState);
        }
        retained.dispatchContextAvailable(this);
        super.onCreate(savedInstanceState);
        dispatcher.handleEvent(Dispatcher.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        dispatcher.handleEvent(Dispatcher.ON_START);
        AppGlobals.instance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatcher.handleEvent(Dispatcher.ON_RESUME);
        AppGlobals.instance.activityResumed();
    }

    @Override
    protected void onPause() {
        dispatcher.handleEvent(Dispatcher.ON_PAUSE);
        AppGlobals.instance.activityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        dispatcher.handleEvent(Dispatcher.ON_STOP);
        AppGlobals.instance.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dispatcher.handleEvent(Dispatcher.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        BooleanSupplier handler = onBack;
        if (handler == null || !handler.getAsBoolean()) {
            super.onBackPressed();
        }
    }

    /** Results of launches go to the activity-result registry. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (registry == null || !registry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving moves the registry back to CREATED, as AndroidX does.
        if (dispatcher.state > Dispatcher.CREATED) {
            dispatcher.setCurrentState(Dispatcher.CREATED);
        }
        super.onSaveInstanceState(outState);
        if (savedStateRegistry != null) {
            savedStateRegistry.performSave(outState);
        }
    }
}

/*
 * Hosts the app's composed UI and routes "SHOW_UPDATE" intents into the shared view model. The
 * constructor builds the supporting objects: a dispatcher, retained state, component and
 * saved-state registries, an activity registry, listener lists and lazy holders. It then registers
 * listeners and savers on them, in that order. onCreate sets the system bar styles and reads the
 * launch intent only on a fresh start. It may add a window flag based on settings or lock state,
 * then reuses or installs the compose host view. Both onCreate and onNewIntent funnel intents
 * through handleIntent, which writes to the ViewModelHost that TalkCtrlApp created.
 */
package com.raldevex.talkctrl;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AppHelpers;
import unnamed.AtomicStateRef;
import unnamed.ViewModelOwners;
import unnamed.SettingsStore;
import unnamed.DarkModeDetector;
import unnamed.AppSettings;
import unnamed.ComposeHostView;
import unnamed.ListenerHolder;
import unnamed.ComposeHelpers;
import unnamed.ActivityLazyFactory;
import unnamed.CollectionUtils;
import unnamed.RetainedState;
import unnamed.Dispatcher;
import unnamed.MainActivityCompanion;
import unnamed.ActivityListener;
import unnamed.StateSaver;
import unnamed.ContextAwareRegister;
import unnamed.LazyHolder;
import unnamed.FactoryLazy;
import unnamed.EventHub;
import unnamed.AttachAction;
import unnamed.ConfigChangeListener;
import unnamed.TimeoutTracker;
import unnamed.ViewModelHost;
import unnamed.LifecycleOwners;
import unnamed.ActivityRegistry;
import unnamed.ContentBlock;
import unnamed.ContextBase;
import unnamed.SystemBarStyle;
import unnamed.StringResources;
import unnamed.LayoutDefaults;
import unnamed.CollectionUtils2;
import unnamed.CoroutineUtils;
import unnamed.ComponentHolder;
import unnamed.ComponentRegistry;
import unnamed.ComposableBlock;
import unnamed.StateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ContextBase {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();

    public MainActivity() {
        // The dispatcher is created first because the activity and config listeners are registered
        // on it later in this constructor.
        Dispatcher activityDispatcher = new Dispatcher(this, true);
        dispatcher = activityDispatcher;
        RetainedState retainedState = new RetainedState();
        CopyOnWriteArraySet callbacks = retainedState.callbacks = new CopyOnWriteArraySet<>();
        // Each storeStoreFence keeps the field writes above it ordered before the store that
        // publishes the object, so another thread that sees the reference also sees its
        // initialized fields.
        VarHandle.storeStoreFence();
        retained = retainedState;
        ListenerHolder holder = new ListenerHolder((byte) 21, false);
        // A copy-on-write list lets entries be iterated while others are added without a
        // ConcurrentModificationException.
        holder.entries = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        listenerHolder = holder;
        AttachAction attachAction = new AttachAction((byte) 9);
        attachAction.owner = this;
        VarHandle.storeStoreFence();
        // Every registry field and the ready flag are set before the registry is published; init()
        // is deferred until after the listeners are registered.
        ComponentRegistry componentRegistry = new ComponentRegistry();
        componentRegistry.activity = this;
        componentRegistry.attachAction = attachAction;
        componentRegistry.eventHub = new EventHub();
        componentRegistry.registry = new LinkedHashMap<>();
        componentRegistry.ready = true;
        VarHandle.storeStoreFence();
        ComponentHolder registryHolder = new ComponentHolder((byte) 1);
        registryHolder.owner = componentRegistry;
        // Both holders share the same owner, and savedStateHolder is nested as registryHolder's
        // value; savedStateHolder is the one the activity-result saver registers with below.
        ComponentHolder savedStateHolder = new ComponentHolder((byte) 0);
        savedStateHolder.owner = componentRegistry;
        VarHandle.storeStoreFence();
        registryHolder.value = savedStateHolder;
        VarHandle.storeStoreFence();
        componentHolder = registryHolder;
        TimeoutTracker tracker = new TimeoutTracker();
        tracker.activity = this;
        // The deadline is 10 seconds of uptime after construction; for example, construction at
        // uptime 5000 ms gives 15000 ms, and uptime does not advance during deep sleep.
        tracker.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        timeoutTracker = tracker;
        ActivityLazyFactory firstFactory = new ActivityLazyFactory((byte) 0);
        firstFactory.activity = this;
        VarHandle.storeStoreFence();
        firstLazy = new FactoryLazy(firstFactory);
        ActivityRegistry activityRegistry = new ActivityRegistry();
        activityRegistry.activity = this;
        activityRegistry.byName = new LinkedHashMap<>();
        activityRegistry.byId = new LinkedHashMap<>();
        activityRegistry.byTag = new LinkedHashMap<>();
        activityRegistry.pending = new ArrayList<>();
        activityRegistry.cache = new LinkedHashMap<>();
        activityRegistry.results = new LinkedHashMap<>();
        activityRegistry.extras = new Bundle();
        VarHandle.storeStoreFence();
        this.registry = activityRegistry;
        // Seven independent copy-on-write listener lists, all empty at construction.
        firstListeners = new CopyOnWriteArrayList<>();
        secondListeners = new CopyOnWriteArrayList<>();
        thirdListeners = new CopyOnWriteArrayList<>();
        fourthListeners = new CopyOnWriteArrayList<>();
        fifthListeners = new CopyOnWriteArrayList<>();
        sixthListeners = new CopyOnWriteArrayList<>();
        seventhListeners = new CopyOnWriteArrayList<>();
        ActivityLazyFactory secondFactory = new ActivityLazyFactory((byte) 2);
        secondFactory.activity = this;
        VarHandle.storeStoreFence();
        secondLazy = new FactoryLazy(secondFactory);
        ActivityListener firstListener = new ActivityListener((byte) 0);
        firstListener.activity = this;
        VarHandle.storeStoreFence();
        activityDispatcher.register(firstListener);
        ActivityListener secondListener = new ActivityListener((byte) 1);
        secondListener.activity = this;
        VarHandle.storeStoreFence();
        activityDispatcher.register(secondListener);
        ConfigChangeListener configListener = new ConfigChangeListener((byte) 1);
        configListener.activity = this;
        VarHandle.storeStoreFence();
        activityDispatcher.register(configListener);
        // init runs only after the two activity listeners and the config listener are registered
        // with the dispatcher.
        componentRegistry.init();
        CollectionUtils.install(this);
        StateSaver stateSaver = new StateSaver((byte) 0);
        stateSaver.activity = this;
        VarHandle.storeStoreFence();
        // The saver is registered after componentRegistry.init(), so the registry is already
        // initialized when the saver is keyed under "android:support:activity-result".
        savedStateHolder.register("android:support:activity-result", stateSaver);
        ContextAwareRegister contextRegister = new ContextAwareRegister();
        contextRegister.activity = this;
        VarHandle.storeStoreFence();
        // If a previous context is already known, the register attaches to it immediately; in
        // either case it is added to callbacks for later contexts.
        ContextBase previous = retainedState.previousContext;
        if (previous != null) {
            contextRegister.attach(previous);
        }
        callbacks.add(contextRegister);
        ActivityLazyFactory thirdFactory = new ActivityLazyFactory((byte) 3);
        thirdFactory.activity = this;
        VarHandle.storeStoreFence();
        // Lazy holders run their factory work on first access rather than in the constructor.
        thirdLazy = new FactoryLazy(thirdFactory);
        ActivityLazyFactory fourthFactory = new ActivityLazyFactory((byte) 4);
        fourthFactory.activity = this;
        VarHandle.storeStoreFence();
        fourthLazy = new FactoryLazy(fourthFactory);
    }

    /**
     * A null intent yields a null action, which fails the comparison. Only the "SHOW_UPDATE"
     * action sets lockRequest to TRUE; any other action leaves it unchanged.
     */
    public final void handleIntent(Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.raldevex.talkctrl.SHOW_UPDATE")) {
            // lockRequest starts as FALSE in TalkCtrlApp.onCreate, so this is the only shown path
            // that turns it on.
            AtomicStateRef lockRequest = (AtomicStateRef) ViewModelHost.appGraph(this).lockRequest;
            Boolean show = Boolean.TRUE;
            lockRequest.setValue(null, show);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DarkModeDetector statusDetector = new DarkModeDetector((byte) 24);
        SystemBarStyle statusStyle = new SystemBarStyle(0, 0, 0, statusDetector);
        DarkModeDetector navigationDetector = new DarkModeDetector((byte) 24);
        // The status bar style uses zero colours; the navigation bar uses its own fixed colours.
        // Each bar has its own detector instance.
        AppHelpers.enableEdgeToEdge(this, statusStyle, new SystemBarStyle(-419430401, -2145707237, 0, navigationDetector));
        // A non-null bundle means the activity is being recreated, so the launch intent is not
        // processed again; later intents arrive through onNewIntent.
        if (bundle == null) {
            handleIntent(getIntent());
        }
        ViewModelHost container = ViewModelHost.appGraph(this);
        // The flag is added when either the settings state's keepScreenOn is true or the settings
        // store reports the lock as enabled; nothing here clears it afterwards.
        if (((AppSettings) ((StateHolder) ((ComponentHolder) container.stateHolder).value).stateFlow.getValue()).hideScreenshots || CoroutineUtils.isLockEnabled((SettingsStore) container.settingsStore)) {
            // FLAG_SECURE
            getWindow().addFlags(8192);
        }
        ContentBlock content = new ContentBlock((byte) 18);
        content.activity = this;
        VarHandle.storeStoreFence();
        ComposableBlock composable = new ComposableBlock(-1218381325, true, content);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.defaultParams;
        // If the content frame already holds a ComposeHostView, its content is replaced and the
        // method returns early, skipping the owner tags and setContentView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.contentState = ComposeHelpers.createState(null);
        VarHandle.storeStoreFence();
        hostView.setParentCompositionContext(null);
        hostView.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Each view-tree owner tag is set only when absent, so existing owners on the decor view
        // are not overwritten, and all are in place before setContentView attaches the host.
        if (LifecycleOwners.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwners.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (StringResources.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(hostView, LayoutDefaults.defaultParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent before it is handled.
        setIntent(intent);
        handleIntent(intent);
    }
}

/*
 * Builds the single ViewModelHost that the activities share, and publishes it through
 * getContainer. onCreate wires in order: an application coroutine scope with an error handler, a
 * settings state derived from a flow pipeline, and a BLE connection on a one-thread IO scope. It
 * then adds Bluetooth adapter state, a lock-request flag, a preferences-backed lock settings
 * store, feature flags and the biometric auth session. It launches a startup job and a
 * main-dispatcher refresh job against the host, then publishes the container and registers a
 * recording watchdog on the global dispatcher.
 */
package com.raldevex.talkctrl;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.security.SecureRandom;

import unnamed.AppHelpers;
import unnamed.AnimatableState;
import unnamed.AppGlobals;
import unnamed.AppScope;
import unnamed.AuthSession;
import unnamed.AdapterListener;
import unnamed.AdapterState;
import unnamed.BiometricAuth;
import unnamed.BleConnection;
import unnamed.ComponentHolder;
import unnamed.ComponentLocator;
import unnamed.ComposeHelpers;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CoroutineUtils;
import unnamed.DefaultDispatch;
import unnamed.Dispatcher;
import unnamed.DragBlock;
import unnamed.FeatureFlags;
import unnamed.FlowPipeline;
import unnamed.GattCallbackAdapter;
import unnamed.IoContext;
import unnamed.IoDispatchers;
import unnamed.NodeUpdater;
import unnamed.ParentJob;
import unnamed.PreferenceSource;
import unnamed.LockTimeoutWatchdog;
import unnamed.RefreshJob;
import unnamed.ScopeBuilder;
import unnamed.ScopeErrorHandler;
import unnamed.ScopeFactory;
import unnamed.ServiceComponent;
import unnamed.SettingsStore;
import unnamed.StartupJob;
import unnamed.AppSettings;
import unnamed.UnitState;
import unnamed.ViewModelHost;
import unnamed.WriteQueue;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

public final class TalkCtrlApp extends Application {
    /**
     * Null until near the end of onCreate.
     */
    public ViewModelHost container;

    public final ViewModelHost getContainer() {
        ViewModelHost container = this.container;
        if (container == null) {
            // fail is expected to throw; if it returns, throw null raises a NullPointerException,
            // so this method never returns null.
            CollectionUtils.fail("container");
            throw null;
        }
        return container;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ViewModelHost host = new ViewModelHost();
        host.app = this;
        ParentJob job = NodeUpdater.createContext();
        IoContext io = IoDispatchers.io;
        // The app scope combines a fresh parent job, Dispatchers.Default and a
        // ScopeErrorHandler.
        AppScope scope = ScopeBuilder.createScope(ScopeFactory.create(job, Dispatchers.getDefault()).plus(new ScopeErrorHandler((byte) 0)));
        host.scope = scope;
        // settingsHolder is both the pipeline's final transform and the holder of the resulting
        // state; MainActivity reads keepScreenOn from this value.
        ComponentHolder settingsHolder = new ComponentHolder((byte) 3);
        settingsHolder.owner = this;
        PreferenceSource settings = ((ServiceComponent) ComponentLocator.componentOf(this).component).settings();
        DragBlock dragBlock = new DragBlock(3, null);
        FlowPipeline source = new FlowPipeline((byte) 2);
        source.source = settings;
        source.transform = dragBlock;
        VarHandle.storeStoreFence();
        FlowPipeline pipeline = new FlowPipeline((byte) 6);
        pipeline.source = source;
        pipeline.transform = settingsHolder;
        VarHandle.storeStoreFence();
        AppSettings defaults = new AppSettings();
        // stateIn exposes the pipeline as state in the app scope and holds the defaults until the
        // pipeline emits.
        settingsHolder.value = AppHelpers.stateIn(pipeline, scope, DefaultDispatch.started, defaults);
        VarHandle.storeStoreFence();
        host.stateHolder = settingsHolder;
        BleConnection connection = new BleConnection();
        connection.app = this;
        // Single-threaded IO scope for the BLE connection
        connection.scope = ScopeBuilder.createScope(ScopeFactory.create(NodeUpdater.createContext(), IoDispatchers.io.withParallelism(1)));
        BluetoothManager systemService = getSystemService(BluetoothManager.class);
        // getSystemService can return null, leaving bluetoothAdapter null.
        connection.bluetoothAdapter = systemService != null ? systemService.getAdapter() : null;
        connection.stateFlow = AppHelpers.toFlow(connection.state = CollectionUtils2.stateOf(new UnitState(null, null, false, 4194303)));
        // The ready and write channels have capacity 64; pollFlow has capacity 1.
        connection.readyFlag = CollectionUtils.newChannel(64, 5, null);
        connection.writeFlag = CollectionUtils.newChannel(64, 5, null);
        connection.writeQueue = new WriteQueue();
        // The GATT callback receives the connection, so it is created after the connection's other
        // fields are set.
        connection.gattCallback = new GattCallbackAdapter(connection, (byte) 1);
        connection.pollFlow = CollectionUtils.newChannel(1, 4, null);
        VarHandle.storeStoreFence();
        host.connection = connection;
        AdapterState adapterState = new AdapterState();
        BluetoothManager adapterManager = getSystemService(BluetoothManager.class);
        // The adapter state looks up its own adapter, separately from the connection.
        adapterState.adapter = adapterManager != null ? adapterManager.getAdapter() : null;
        adapterState.devicesFlow = AppHelpers.toFlow(adapterState.devices = CollectionUtils2.stateOf(CollectionsKt.emptyList()));
        // The same FALSE value seeds both the adapter's enabled state and lockRequest.
        Boolean disabled = Boolean.FALSE;
        adapterState.enabledFlow = AppHelpers.toFlow(adapterState.enabled = CollectionUtils2.stateOf(disabled));
        adapterState.listener = new AdapterListener(adapterState);
        VarHandle.storeStoreFence();
        host.adapterState = adapterState;
        host.lockRequest = CollectionUtils2.stateOf(disabled);
        SettingsStore settingsStore = new SettingsStore();
        // Mode 0 opens a private preferences file. pinEnabled and bioEnabled reflect only whether
        // the wrapped-key entries exist at startup.
        SharedPreferences sharedPreferences = (settingsStore.context = getApplicationContext()).getSharedPreferences("app_lock_vault", 0);
        settingsStore.prefs = sharedPreferences;
        settingsStore.random = new SecureRandom();
        settingsStore.pinConfigured = ComposeHelpers.createState(sharedPreferences.contains("pin_wrapped_key"));
        settingsStore.biometricEnabled = ComposeHelpers.createState(sharedPreferences.contains("bio_wrapped_key"));
        VarHandle.storeStoreFence();
        host.settingsStore = settingsStore;
        FeatureFlags featureFlags = new FeatureFlags();
        featureFlags.enabled = true;
        host.featureFlags = featureFlags;
        AnimatableState authInProgress = BiometricAuth.authInProgress;
        AuthSession session = new AuthSession((byte) 0);
        session.viewModel = host;
        VarHandle.storeStoreFence();
        // The session is stored statically so BiometricAuth can reach the host.
        BiometricAuth.session = session;
        // Both jobs receive the host directly and start before container is assigned, so they do
        // not depend on getContainer.
        CoroutineUtils.launch(scope, null, new StartupJob(host, null, (byte) 1), 3);
        CoroutineUtils.launch(scope, Dispatchers.getMain(), new RefreshJob(host, null, (byte) 0), 2);
        VarHandle.storeStoreFence();
        container = host;
        Dispatcher dispatcher = AppGlobals.instance.dispatcher;
        LockTimeoutWatchdog watchdog = new LockTimeoutWatchdog();
        watchdog.app = this;
        VarHandle.storeStoreFence();
        // The watchdog is registered last, after the container has been published.
        dispatcher.register(watchdog);
    }
}

/*
 * Drives a firmware transfer from a foreground service. onStartCommand checks the staged file and
 * launches the transfer coroutine, connect opens the GATT link, and scheduleReconnect retries
 * failed links. The GATT client and all delayed tasks run on the handler built in onCreate, so
 * onCreate must come before any of them. Progress lives in the static state: reportStatus swaps it
 * with compare-and-set, and notifyProgress mirrors it into notification 7. onDestroy closes the
 * client, stops the thread and cancels the service scope.
 */
package com.raldevex.talkctrl.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import com.raldevex.talkctrl.MainActivity;
import com.raldevex.talkctrl.R;

import java.io.File;
import java.util.Objects;

import unnamed.AppHelpers;
import unnamed.ViewModelHost;
import unnamed.AtomicStateRef;
import unnamed.ContextHelpers;
import unnamed.CoreHelpers;
import unnamed.FirmwareServiceCompanion;
import unnamed.FirmwareUpdateCoroutine;
import unnamed.GattCallbackAdapter;
import unnamed.GattClient;
import unnamed.GattSync;
import unnamed.JobHelpers;
import unnamed.LaunchHelpers;
import unnamed.OperationQueue;
import unnamed.PhaseSwitchMap;
import unnamed.Progress;
import unnamed.ProtocolV2;
import unnamed.ProtocolV3;
import unnamed.GattSetupCoroutine;
import unnamed.ScopeHelpers;
import unnamed.ServiceCallback;
import unnamed.ServiceScope;
import unnamed.ServiceTask;
import unnamed.SessionState;
import unnamed.StateView;
import unnamed.SupervisedJob;
import unnamed.SyncCoroutine;
import unnamed.TarArchives;
import unnamed.TransferSession;
import unnamed.UpdateResult;
import unnamed.UpdateStatus;
import kotlinx.coroutines.Dispatchers;

/**
 * Foreground service that runs a firmware update over a BLE GATT connection. GATT callbacks are
 * delivered on a dedicated handler thread; progress is published through a shared state.
 */
public final class FirmwareService extends Service {
    public static final FirmwareServiceCompanion Companion = new FirmwareServiceCompanion();
    /**
     * Static, so progress outlives any single service instance. Outside code reads it through
     * sharedState, the read-only view below.
     */
    public static final AtomicStateRef state = AppHelpers.mutableState(new Progress(63));
    public static final StateView sharedState = CoreHelpers.readOnly(FirmwareService.state);
    public HandlerThread thread;
    /**
     * Created in onCreate and null before it. connect, reportStatus, scheduleReconnect and abort
     * handling all post to it.
     */
    public Handler handler;
    /** The same handler under the name the GATT callback (GattCallbackAdapter kind 0) reads. */
    public Handler workerHandler;
    public GattClient client;
    public TransferSession session;
    public String address;
    /**
     * Counts reconnect attempts for the current update. It is reset to 0 whenever a new update
     * starts.
     */
    public int retry;
    public final ServiceScope scope;
    /**
     * Last percent shown in the notification. It starts at -1, so the first notifyProgress
     * normally posts.
     */
    public int lastPercent;
    public final ServiceCallback serviceCallback;
    public final ServiceCallback updateCallback;

    public FirmwareService() {
        // The supervisor job keeps one failing child coroutine from cancelling its siblings. The
        // scope runs on the main dispatcher and is cancelled in onDestroy.
        SupervisedJob job = JobHelpers.supervisor();
        scope = ScopeHelpers.scope(ContextHelpers.plus(job, Dispatchers.getMain()));
        lastPercent = -1;
        ServiceCallback callback = new ServiceCallback();
        callback.service = this;
        serviceCallback = callback;
        ServiceCallback secondCallback = new ServiceCallback();
        secondCallback.service = this;
        updateCallback = secondCallback;
    }

    /**
     * Replaces any current client with a fresh one and starts a GATT connection to address; it
     * does nothing while address is null. A non-null gatt returns and leaves further progress to
     * gattCallback. Every way the connection can fail to start falls through to scheduleReconnect.
     */
    public final void connect() {
        String address = this.address;
        if (address != null) {
            GattClient previous = this.client;
            if (previous != null) {
                // Closing first keeps two clients from being live at the same time.
                previous.close();
            }
            Context applicationContext = getApplicationContext();
            BluetoothDevice device = null;
            GattClient gattClient = new GattClient();
            gattClient.context = applicationContext;
            gattClient.scheduler = serviceCallback;
            // The client does its work on the service's handler thread.
            gattClient.handler = handler;
            gattClient.mtu = 23;
            gattClient.queue = new OperationQueue();
            gattClient.sync = new GattSync();
            gattClient.gattCallback = new GattCallbackAdapter(gattClient, (byte) 0);
            this.client = gattClient;
            gattClient.closing = false;
            try {
                BluetoothManager systemService = applicationContext.getSystemService(BluetoothManager.class);
                if (systemService != null) {
                    BluetoothAdapter adapter = systemService.getAdapter();
                    if (adapter != null) {
                        device = adapter.getRemoteDevice(address);
                    }
                }
            } catch (IllegalArgumentException ignored) {
                // Invalid address: handled as a failed connection attempt below.
            }
            // device stays null when the Bluetooth service or adapter is missing, or when
            // getRemoteDevice rejects the address.
            if (device != null) {
                try {
                    if ((gattClient.gatt = device.connectGatt(gattClient.context, false, gattClient.gattCallback, 2)) != null) {
                        return;
                    }
                } catch (SecurityException ignored) {
                    // Missing Bluetooth permission: handled as a failed connection attempt below.
                }
            }
            scheduleReconnect();
        }
    }

    /**
     * Creates the "update" channel only when it is absent. notification can therefore call this on
     * every build.
     */
    public final void ensureChannel() {
        NotificationManager systemService = getSystemService(NotificationManager.class);
        if (systemService != null && systemService.getNotificationChannel("update") == null) {
            NotificationChannel channel = new NotificationChannel("update", getString(R.string.ch_update), 2);
            channel.setDescription(getString(R.string.ch_update_desc));
            systemService.createNotificationChannel(channel);
        }
    }

    /** The name the result notification (GattSetupCoroutine case 3) uses for ensureChannel. */
    public final void createChannel() {
        ensureChannel();
    }

    /**
     * Posts a kind-1 ServiceTask one second later, records result and percent in the shared state,
     * and launches follow-up coroutines.
     */
    public final void reportStatus(UpdateResult result, int percent) {
        ServiceTask task = new ServiceTask((byte) 1);
        task.service = this;
        handler.postDelayed(task, 1000L);
        // Atomically records the result in the shared state.
        while (true) {
            // If another thread changes the state between getValue and compareAndSet, the swap
            // fails and the loop rereads and tries again, so no update is lost.
            AtomicStateRef state = FirmwareService.state;
            Object current = state.getValue();
            Progress progress = (Progress) current;
            if (state.compareAndSet(current, Progress.copy$default(progress, null, 0.0, false, result, percent, 6))) {
                if (result == UpdateResult.COMPLETE) {
                    // The sync coroutine runs in the application scope on the IO dispatcher, so
                    // cancelling this service's scope in onDestroy does not stop it.
                    ServiceScope appScope = (ServiceScope) ViewModelHost.appGraph(this).scope;
                    LaunchHelpers.launch(appScope, Dispatchers.getIO(), new SyncCoroutine(this, null, (byte) 3), 2);
                }
                GattSetupCoroutine resultCoroutine = new GattSetupCoroutine(this, result, null, (byte) 3);
                // ResultCoroutine runs in the service scope and is cancelled with it.
                LaunchHelpers.launch(scope, null, resultCoroutine, 3);
                return;
            }
        }
    }

    /**
     * FirmwareTransfer's name for the result: every UpdateStatus is an UpdateResult. A result
     * given as an UpdateResult goes straight to the method above.
     */
    public final void reportStatus(UpdateStatus status, int percent) {
        reportStatus((UpdateResult) status, percent);
    }

    /**
     * Builds the ongoing notification. Its abort action sends UPDATE_ABORT back to this service,
     * and tapping it opens MainActivity with SHOW_UPDATE.
     */
    public final Notification notification(String text, int percent) {
        ensureChannel();
        PendingIntent abort = PendingIntent.getService(this, 1,
                new Intent(this, FirmwareService.class).setAction("com.raldevex.talkctrl.UPDATE_ABORT"), 201326592);
        Notification.Builder builder = new Notification.Builder(this, "update")
                .setSmallIcon(R.drawable.ic_launcher_mono).setContentTitle(getString(R.string.upd_notif_title))
                .setContentText(text);
        AtomicStateRef state = FirmwareService.state;
        // The bar is indeterminate while phase is null or CONNECTING. Otherwise it shows percent
        // out of 100.
        return builder.setProgress(100, percent,
                ((Progress) state.getValue()).phase == null || ((Progress) state.getValue()).phase == SessionState.CONNECTING)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).setAction("com.raldevex.talkctrl.SHOW_UPDATE"), 201326592))
                .addAction(new Notification.Action.Builder(null, getString(R.string.upd_abort), abort).build())
                .build();
    }

    /**
     * Reposts only when the whole-number percent changes, or on every call during REBOOTING. For
     * example, if percent holds 41.2 the cast gives 41 and posts; a later 41.9 also gives 41 and
     * is skipped; 42.0 posts again.
     */
    public final void notifyProgress() {
        AtomicStateRef state = FirmwareService.state;
        int percent = (int) ((Progress) state.getValue()).percent;
        if (percent != lastPercent || ((Progress) state.getValue()).phase == SessionState.REBOOTING) {
            lastPercent = percent;
            NotificationManager systemService = getSystemService(NotificationManager.class);
            if (systemService != null) {
                // Uses the same id as startForeground, so this replaces the foreground
                // notification rather than adding a second one.
                systemService.notify(7, notification(phaseText(), percent));
            }
        }
    }

    /**
     * Maps the phase through PhaseSwitchMap.INDEX. A null phase gives -1, and that or any index
     * outside 1 to 5 shows the preparing text.
     */
    public final String phaseText() {
        SessionState phase = ((Progress) state.getValue()).phase;
        int index;
        if (phase == null) {
            index = -1;
        } else {
            index = PhaseSwitchMap.INDEX[phase.ordinal()];
        }
        int textRes;
        switch (index) {
            case 1:
                textRes = R.string.upd_phase_transferring;
                break;
            case 2:
                textRes = R.string.upd_phase_validating;
                break;
            case 3:
                textRes = R.string.upd_phase_rebooting;
                break;
            case 4:
                textRes = R.string.upd_phase_committing;
                break;
            case 5:
                textRes = R.string.upd_phase_done;
                break;
            default:
                textRes = R.string.upd_phase_preparing;
                break;
        }
        return getString(textRes);
    }

    public final void scheduleReconnect() {
        // Each call raises retry. The 61st call gives up with CONNECTION_LOST instead of posting,
        // so after a fresh start at most 60 retries run, 5 s apart, about 300 s in all.
        if (++retry > 60) {
            reportStatus(UpdateResult.CONNECTION_LOST, 0);
            return;
        }
        ServiceTask task = new ServiceTask((byte) 2);
        task.service = this;
        handler.postDelayed(task, 5000L);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The thread has to exist before any GATT or delayed work, because connect, reportStatus
        // and scheduleReconnect all post to handler.
        HandlerThread t = new HandlerThread("gaia");
        t.start();
        this.thread = t;
        Looper looper = thread.getLooper();
        handler = new Handler(looper);
        workerHandler = handler;
    }

    @Override
    public final void onDestroy() {
        GattClient client = this.client;
        if (client != null) {
            client.close();
        }
        // quitSafely lets messages that are already due run, but drops delayed ones that are still
        // pending, such as a queued reconnect.
        thread.quitSafely();
        ScopeHelpers.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Handles UPDATE_START and UPDATE_ABORT. Every path returns 2, and any other action or a
        // null intent does nothing.
        try {
            String action = intent != null ? intent.getAction() : null;
            if ("com.raldevex.talkctrl.UPDATE_START".equals(action)) {
                AtomicStateRef state = FirmwareService.state;
                // A start while a transfer is running must not restart it.
                boolean active = ((Progress) state.getValue()).active;
                Notification notification;
                if (active) {
                    int percent = (int) ((Progress) state.getValue()).percent;
                    notification = notification(phaseText(), percent);
                } else {
                    notification = notification(getString(R.string.upd_phase_preparing), 0);
                }
                // Runs on both branches before validation, so the service is in the foreground
                // even when it then stops or reports a file error.
                startForeground(7, notification, 16);
                if (!active) {
                    // intent is non-null here, because a null intent gives a null action and could
                    // not match UPDATE_START.
                    String addr = intent.getStringExtra("address");
                    String path = intent.getStringExtra("file");
                    if (addr != null && path != null) {
                        File file = new File(path);
                        Object protocol = intent.getBooleanExtra("v3", false) ? ProtocolV3.INSTANCE : ProtocolV2.INSTANCE;
                        File parentFile = file.getParentFile();
                        // Only known firmware files staged directly in the cache directory are accepted.
                        if (Objects.equals(parentFile != null ? parentFile.getCanonicalPath() : null,
                                getCacheDir().getCanonicalPath()) && TarArchives.FIRMWARE_FILES.contains(file.getName())) {
                            this.address = addr;
                            // Resetting retry keeps an earlier update's failed attempts from
                            // counting against this one.
                            this.retry = 0;
                            state.updateState(null, new Progress(60));
                            FirmwareUpdateCoroutine transfer = new FirmwareUpdateCoroutine(this, file, protocol, null, (byte) 0);
                            LaunchHelpers.launch(scope, null, transfer, 3);
                            return 2;
                        }
                        // A rejected file sets the state and reports FILE without starting a
                        // transfer.
                        state.updateState(null, new Progress(62));
                        reportStatus(UpdateResult.FILE, 0);
                        return 2;
                    }
                    // Missing address or file extras stop the service at once.
                    stopForeground(1);
                    stopSelf();
                    return 2;
                }
            } else if ("com.raldevex.talkctrl.UPDATE_ABORT".equals(action)) {
                ServiceTask task = new ServiceTask((byte) 0);
                task.service = this;
                // Abort is posted to the handler thread, so it runs in order with the GATT work
                // queued there.
                handler.post(task);
                return 2;
            }
            return 2;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as the IOException of getCanonicalPath unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

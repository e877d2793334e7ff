/*
 * Receives Bluetooth GATT events and routes them to one of two owners chosen by kind. With kind 0
 * the owner is a FirmwareGattClient, and every other kind treats it as a BleConnection. For the
 * firmware client the callbacks drive a fixed setup chain: connection triggers an MTU request, the
 * MTU result triggers service discovery, discovery enables notifications, and the descriptor
 * write, or its absence, posts the negotiated MTU to the FirmwareService worker handler. Incoming
 * status notifications are copied and posted to that same handler. For a connection owner, events
 * become flow emissions or new coroutine objects handed over with the connection's scope.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Handler;

import com.raldevex.talkctrl.update.FirmwareService;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


/**
 * GATT callback for the firmware update client (kind 0) and for the device connection (other kinds).
 */
public final class GattCallbackAdapter extends BluetoothGattCallback {

    public final byte kind;
    /**
     * The owner is either a FirmwareGattClient or a BleConnection depending on kind. Every
     * callback casts it without checking, so a mismatched pair fails with ClassCastException.
     */
    public final Object owner;

    public GattCallbackAdapter(Object owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        byte kind = this.kind;
        Object owner = this.owner;

        gatt.getClass();
        characteristic.getClass();
        value.getClass();

        switch (kind) {
            case 0:
                // Only notifications from the status characteristic (the third UUID) are
                // forwarded, and notifications from any other characteristic are ignored.
                if (Intrinsics.areEqual(characteristic.getUuid(), BluetoothUuids.thirdUuid)) {
                    TimerScheduler scheduler = ((FirmwareGattClient) owner).scheduler;
                    // The value array is copied so the worker receives its own array, independent
                    // of the one passed to the callback.
                    byte[] clonedValue = Arrays.copyOf(value, value.length);
                    scheduler.getClass();
                    FirmwareService firmwareService = scheduler.service;
                    Handler handler = firmwareService.workerHandler;
                    // When the worker handler is missing, throwUninitialized reports it, and throw
                    // null ends the branch even if that call were to return.
                    if (handler != null) {
                        DispatchRunnable runnable = new DispatchRunnable((byte) 2);
                        runnable.target = firmwareService;
                        runnable.payload = clonedValue;
                        VarHandle.storeStoreFence();
                        handler.post(runnable);
                    } else {
                        CollectionUtils.throwUninitialized("handler");
                        throw null;
                    }
                }
                break;
            default:
                // Only changes from the write characteristic are emitted into writeFlag, as a copy
                // of the value.
                if (Intrinsics.areEqual(characteristic.getUuid(), BleConstants.writeUuid)) {
                    ((BleConnection) owner).writeFlag.tryEmit(Arrays.copyOf(value, value.length));
                }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte kind = this.kind;
        Object owner = this.owner;

        gatt.getClass();
        characteristic.getClass();

        switch (kind) {
            case 0: {
                FirmwareGattClient client = (FirmwareGattClient) owner;
                // The in-progress flag is cleared under writeLock before onWriteComplete runs. The
                // write status is not checked, so a failed write takes the same path.
                synchronized (client.writeLock) {
                    client.writeInProgress = false;
                }
                ((FirmwareGattClient) owner).onWriteComplete();
                break;
            }
            default: {
                BleConnection connection = (BleConnection) owner;
                // For a connection owner, a new LockedResetCoroutine for that connection is handed
                // to ArtBytes.calculateDistribution together with the connection's scope.
                ArtBytes.calculateDistribution(
                        connection.scope,
                        null,
                        new LockedResetCoroutine(connection, null, (byte) 0),
                        3
                );
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        byte kind = this.kind;
        Object owner = this.owner;

        gatt.getClass();

        switch (kind) {
            case 0:
                try {
                    switch (newState) {
                        // The intermediate connecting and disconnecting states need no action;
                        // only the final connected and disconnected states move setup along.
                        case BluetoothProfile.STATE_CONNECTING:
                            break;
                        case BluetoothProfile.STATE_CONNECTED:
                            try {
                                // A 256-byte MTU is requested here, and its result arrives in
                                // onMtuChanged, which continues the setup.
                                gatt.requestMtu(256);
                            } catch (SecurityException e) {
                                ((FirmwareGattClient) owner).scheduler.onFailure();
                            }
                            break;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            // The GATT object is closed on every disconnect, before the client's
                            // references are cleared.
                            gatt.close();
                            FirmwareGattClient fw = (FirmwareGattClient) owner;

                            // The references are cleared only if they still belong to this gatt,
                            // so a late disconnect from an older connection does not wipe a newer
                            // one.
                            if (fw.gatt == gatt) {
                                fw.gatt = null;
                                fw.characteristic = null;
                            }
                            // A disconnect the client did not start, with closing still false, is
                            // reported as a failure, while a deliberate close stays silent.
                            if (!fw.closing) {
                                ((FirmwareGattClient) owner).scheduler.onFailure();
                            }
                            break;
                        case BluetoothProfile.STATE_DISCONNECTING:
                            break;
                    }
                } catch (SecurityException e) {
                    ((FirmwareGattClient) owner).scheduler.onFailure();
                    return;
                }

                break;
            default:
                // Each state change, together with its gatt, goes into a new
                // ConnectionStateCoroutine handed to ArtBytes.calculateDistribution with the
                // connection's scope.
                BleConnection connection = (BleConnection) owner;

                ArtBytes.calculateDistribution(
                        connection.scope,
                        null,
                        new ConnectionStateCoroutine(newState, gatt, connection, null),
                        3
                );
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        byte kind = this.kind;
        Object owner = this.owner;

        gatt.getClass();
        descriptor.getClass();

        switch (kind) {
            case 0:
                // A finished descriptor write, whatever its status, posts the client's current MTU
                // to the worker as a kind-1 ServiceRunnable. onServicesDiscovered posts the same
                // message when no descriptor write is pending.
                FirmwareGattClient client = (FirmwareGattClient) owner;

                TimerScheduler scheduler = client.scheduler;
                int mtu = client.mtu;
                FirmwareService firmwareService = scheduler.service;

                Handler handler2 = firmwareService.workerHandler;

                if (handler2 != null) {
                    ServiceRunnable runnable = new ServiceRunnable((byte) 1);
                    runnable.target = firmwareService;
                    runnable.value = mtu;
                    VarHandle.storeStoreFence();
                    handler2.post(runnable);
                } else {
                    CollectionUtils.throwUninitialized("handler");
                    throw null;
                }
                break;
            default:
                ((BleConnection) owner).pollFlow.tryEmit(Unit.INSTANCE);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (this.kind) {
            case 0:
                FirmwareGattClient client = (FirmwareGattClient) this.owner;

                gatt.getClass();

                // The MTU is stored only on success, so a failed change keeps the earlier value,
                // and service discovery goes ahead either way.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    client.mtu = mtu;
                }

                try {
                    gatt.discoverServices();
                } catch (SecurityException e) {
                    client.scheduler.onFailure();
                }
                break;
            default:
                // Connection owners leave MTU changes to the base callback.
                super.onMtuChanged(gatt, mtu, status);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        byte kind = this.kind;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                FirmwareGattClient fw = (FirmwareGattClient) owner;
                TimerScheduler scheduler = fw.scheduler;

                gatt.getClass();

                // The first-UUID service must contain both the command (second UUID) and status
                // (third UUID) characteristics. A missing service or either missing characteristic
                // fails both the client and the scheduler.
                BluetoothGattService service = gatt.getService(BluetoothUuids.firstUuid);

                BluetoothGattCharacteristic cmdChar = service != null
                        ? service.getCharacteristic(BluetoothUuids.secondUuid)
                        : null;

                BluetoothGattCharacteristic statusChar = service != null
                        ? service.getCharacteristic(BluetoothUuids.thirdUuid)
                        : null;

                if (cmdChar == null || statusChar == null) {
                    fw.onFailure();
                    scheduler.onFailure();
                    break;
                }

                // Only the command characteristic is kept on the client; the status characteristic
                // is used here just to enable notifications.
                fw.characteristic = cmdChar;

                try {
                    // Notification is enabled locally first, and then the descriptor is written on
                    // the remote device.
                    gatt.setCharacteristicNotification(statusChar, true);

                    BluetoothGattDescriptor cccd =
                            statusChar.getDescriptor(BleConstants.descriptorUuid);

                    // Without a pending descriptor write there is no onDescriptorWrite callback, so continue here.
                    if (cccd == null || gatt.writeDescriptor(
                            cccd,
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    ) != BluetoothStatusCodes.SUCCESS) {
                        // The MTU posted here is whatever onMtuChanged last stored, or the
                        // client's initial value if no change succeeded.
                        int mtu = fw.mtu;
                        FirmwareService firmwareService = scheduler.service;
                        Handler handler = firmwareService.workerHandler;
                        if (handler != null) {
                            ServiceRunnable runnable = new ServiceRunnable((byte) 1);
                            runnable.target = firmwareService;
                            runnable.value = mtu;
                            VarHandle.storeStoreFence();
                            handler.post(runnable);
                        } else {
                            CollectionUtils.throwUninitialized("handler");
                            throw null;
                        }
                    }
                } catch (SecurityException e) {
                    // A permission failure during this setup is reported to the scheduler only,
                    // unlike a missing characteristic, which also calls the client's onFailure.
                    scheduler.onFailure();
                    return;
                }
                break;
            default:
                gatt.getClass();

                BleConnection connection = (BleConnection) owner;

                // For a connection owner, discovery results go to a kind-4 GattSetupCoroutine
                // holding the gatt and the connection.
                ArtBytes.calculateDistribution(
                        connection.scope,
                        null,
                        new GattSetupCoroutine(
                                gatt,
                                connection,
                                null,
                                (byte) 4
                        ),
                        3
                );
        }
    }
}

/*
 * The firmware service's GATT client: one connection to the unit's upgrade service. Its
 * GattCallbackAdapter (kind 0) drives the setup (MTU, discovery, notifications) and keeps gatt,
 * characteristic and mtu here. Frames are written one at a time to the command characteristic:
 * write queues a frame and starts it when no write is in flight; the write callback clears
 * writeInProgress (under writeLock) and calls onWriteComplete, which starts the next one. close
 * marks the disconnect as deliberate (closing) so the callback does not report it as a failure.
 * FirmwareService builds it under its other name, GattClient.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Handler;

public class FirmwareGattClient {
    public Context context;
    public TimerScheduler scheduler;
    public Handler handler;
    public int mtu;
    public OperationQueue queue;
    public GattSync sync;
    public GattCallbackAdapter gattCallback;
    public BluetoothGatt gatt;
    /** The upgrade command characteristic; null until discovery found it. */
    public BluetoothGattCharacteristic characteristic;
    public boolean closing;
    public final Object writeLock = new Object();
    public boolean writeInProgress;

    /** Queues a frame for the command characteristic and starts it if the line is free. */
    public final void write(byte[] frame) {
        synchronized (sync) {
            queue.add(frame);
        }
        writeNext();
    }

    public final void onWriteComplete() {
        writeNext();
    }

    /** Starts the oldest queued frame unless a write is in flight or the link is not ready. */
    public final void writeNext() {
        BluetoothGatt gatt;
        BluetoothGattCharacteristic characteristic;
        byte[] frame;
        synchronized (writeLock) {
            gatt = this.gatt;
            characteristic = this.characteristic;
            if (writeInProgress || closing || gatt == null || characteristic == null) {
                return;
            }
            synchronized (sync) {
                frame = queue.poll();
            }
            if (frame == null) {
                return;
            }
            writeInProgress = true;
        }
        boolean started;
        try {
            started = gatt.writeCharacteristic(characteristic, frame,
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS;
        } catch (SecurityException e) {
            started = false;
        }
        if (!started) {
            synchronized (writeLock) {
                writeInProgress = false;
            }
            onFailure();
            scheduler.onFailure();
        }
    }

    /** The link cannot be used (setup or a write failed): it is dropped like a deliberate close. */
    public final void onFailure() {
        close();
    }

    /** Drops queued frames and closes the connection; the disconnect is not reported as a failure. */
    public final void close() {
        BluetoothGatt gatt;
        synchronized (writeLock) {
            closing = true;
            gatt = this.gatt;
            this.gatt = null;
            this.characteristic = null;
            writeInProgress = false;
        }
        if (sync != null) {
            synchronized (sync) {
                queue.clear();
            }
        }
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException ignored) {
                // Without the permission the link is gone with the process anyway.
            }
        }
    }
}

/*
 * The firmware service's side of the update link, handed to the GATT client (as its scheduler)
 * and to the transfer (as its channel). send writes a frame through the service's current GATT
 * client, schedule runs a task on the service's handler thread after a delay, and onFailure
 * (a lost or failed link, from any thread) moves the transfer back to CONNECTING and lets the
 * service retry on its handler thread. FirmwareChannel and ServiceCallback are other names for this
 * class (subclasses that add nothing).
 */
package unnamed;

import android.os.Handler;

import com.raldevex.talkctrl.update.FirmwareService;

public class TimerScheduler implements IoChannel {
    public FirmwareService service;

    /** Writes the frame to the unit; dropped when no link is open (a reconnect starts over). */
    @Override
    public void send(byte[] frame) {
        GattClient client = service.client;
        if (client != null) {
            client.write(frame);
        }
    }

    @Override
    public void schedule(long delayMillis, Runnable task) {
        Handler handler = service.handler;
        if (handler != null) {
            handler.postDelayed(task, delayMillis);
        }
    }

    /**
     * A link that failed or dropped on its own. A finished transfer needs no link, so nothing
     * happens then; otherwise the service schedules a reconnect (and gives up after its retries).
     */
    public void onFailure() {
        final FirmwareService service = this.service;
        Handler handler = service.handler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                FirmwareTransfer transfer = (FirmwareTransfer) service.session;
                if (transfer == null || transfer.finished) {
                    return;
                }
                transfer.sending = false;
                transfer.setState(SessionState.CONNECTING);
                service.scheduleReconnect();
            }
        });
    }
}

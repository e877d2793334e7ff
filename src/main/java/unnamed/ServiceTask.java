/*
 * The firmware service's own tasks, run on its handler thread; kind picks the body. Kind 0 aborts
 * the update: before the upgrade link is up it ends at once as cancelled, later it pauses the data
 * and asks the unit to abort (the unit's confirmation ends it). Kind 1 runs a second after a
 * result: it closes the update link and drops the transfer, so late frames are ignored. Kind 2 is
 * a reconnect attempt while a transfer is unfinished.
 */
package unnamed;

import com.raldevex.talkctrl.update.FirmwareService;

public final class ServiceTask implements Runnable {
    public final byte kind;
    public FirmwareService service;

    public ServiceTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        FirmwareService service = this.service;
        FirmwareTransfer transfer = (FirmwareTransfer) service.session;
        switch (kind) {
            case 0: {
                if (transfer == null || transfer.finished) {
                    // Nothing is being sent: only a running update needs a result.
                    if (((Progress) FirmwareService.state.getValue()).active) {
                        service.reportStatus(UpdateResult.ABORTED, 0);
                    }
                    return;
                }
                GattClient client = service.client;
                if (client == null || client.characteristic == null || transfer.state == SessionState.CONNECTING) {
                    transfer.notifyResult(UpdateCancelled.INSTANCE);
                    return;
                }
                // Upgrade abort request (opcode 7, empty body); the unit answers with opcode 8.
                transfer.paused = true;
                transfer.enqueue(transfer.encoder.encode(new byte[]{7, 0, 0}));
                return;
            }
            case 1: {
                GattClient client = service.client;
                if (client != null) {
                    client.close();
                }
                service.client = null;
                service.session = null;
                return;
            }
            default: {
                if (transfer != null && !transfer.finished) {
                    service.connect();
                }
            }
        }
    }
}

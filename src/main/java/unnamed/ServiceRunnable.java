/*
 * Work the firmware GATT client hands to the service's handler thread. Kind 1 (the only kind
 * posted) says the update link is ready, with the negotiated MTU in value: the transfer sizes its
 * data chunks to fit one write, forgets what it had queued or was sending on an earlier link, and
 * starts the upgrade exchange by registering for upgrade notifications and connecting the upgrade
 * link. The unit's acknowledgements lead on from there (DispatchRunnable case 2); after a
 * reconnect the unit's sync answer says where to resume.
 */
package unnamed;

import com.raldevex.talkctrl.update.FirmwareService;

public final class ServiceRunnable implements Runnable {
    public final byte kind;
    public Object target;
    public int value;

    public ServiceRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        FirmwareService service = (FirmwareService) target;
        FirmwareTransfer transfer = (FirmwareTransfer) service.session;
        if (transfer == null || transfer.finished) {
            return;
        }
        // A data frame adds 3 (ATT) + 4 (link header) + 3 (upgrade header) + 1 (last flag) bytes.
        transfer.chunkSize = Math.max(1, value - 11);
        transfer.queue.clear();
        transfer.sending = false;
        // The unit asks for the bytes it wants next, so nothing is sent unasked.
        transfer.remaining = 0;
        FrameCodec codec = transfer.encoder;
        transfer.enqueue(codec.buildRegister());
        transfer.enqueue(codec.buildConnect());
    }
}

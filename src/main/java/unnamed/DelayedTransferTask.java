/*
 * A step of the upgrade exchange the unit asked to have later. Kind 0 sends the start request
 * again (opcode 1) after the unit answered "not ready"; kind 1 asks again whether validation is
 * done (opcode 22) after the wait the unit gave.
 */
package unnamed;

public final class DelayedTransferTask implements Runnable {
    public final byte kind;
    public FirmwareTransfer transfer;

    public DelayedTransferTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        FirmwareTransfer transfer = this.transfer;
        if (transfer.finished) {
            return;
        }
        byte opcode = kind == 0 ? (byte) 1 : (byte) 22;
        transfer.enqueue(transfer.encoder.encode(new byte[]{opcode, 0, 0}));
    }
}

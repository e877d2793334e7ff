/*
 * One firmware image on its way to the unit over the upgrade protocol, driven on the firmware
 * service's handler thread. Outgoing upgrade messages are framed by encoder and queued; the next
 * one goes out when the unit acknowledged the last (sending). Image data goes out in chunks of at
 * most chunkSize, only as many bytes as the unit asked for (remaining from offset), each chunk
 * updating the progress in FirmwareService.state. setState records the phase there, and
 * notifyResult reports how it ended (once) to the service.
 * Upgrade messages are opcode, body length (2 bytes), body. To the unit: 1 start, 4 data (last
 * flag, bytes), 7 abort, 12 transfer complete answer (0 = reboot), 14 in-progress answer (0 =
 * go on), 16 commit confirm (0), 19 sync (image id), 21 start data, 22 validation, 31 error
 * answer. From the unit: 2 start answer, 3 data request, 8 abort answer, 11 transfer complete,
 * 15 commit request, 17 error, 18/34/37 complete, 20 sync answer, 23 validation wait, 33 reset.
 */
package unnamed;

import com.raldevex.talkctrl.update.FirmwareService;

import java.lang.invoke.VarHandle;
import kotlin.collections.ArraysKt;
import kotlin.collections.ArrayDeque;

public final class FirmwareTransfer implements TransferSession {
    public ArrayDeque queue;
    public FrameCodec encoder;
    public byte[] firmware;
    public int chunkSize;
    public int maxRetries;
    public FirmwareChannel channel;
    public int retryCount;
    public int offset;
    public int remaining;
    public boolean sending;
    public byte[] pendingData;
    public SessionState state;
    public int phase;
    public boolean aborted;
    public boolean paused;
    public boolean finished;
    /** The upgrade protocol version the unit gave in its sync answer (0 until then). */
    public int protocolVersion;

    public final void commit() {
        this.setState(SessionState.COMMITTING);
        byte[] commitData = new byte[1];
        this.enqueue(this.encoder.encode(ArraysKt.plus(new byte[]{16, 0, 1}, commitData)));
        this.phase = 5;
    }

    public final void reboot() {
        this.setState(SessionState.REBOOTING);
        this.enqueue(this.encoder.encode(ArraysKt.plus(new byte[]{12, 0, 1}, new byte[1])));
    }

    public final void notifyResult(TransferOutcome result) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.remaining = 0;

        FirmwareService service = this.channel.service;
        if (result.equals(UpdateSucceeded.INSTANCE)) {
            service.reportStatus(UpdateStatus.COMPLETE, 0);
            return;
        }
        if (result.equals(UpdateCancelled.INSTANCE)) {
            service.reportStatus(UpdateStatus.ABORTED, 0);
            return;
        }
        if (result instanceof UpdateFailed) {
            UpdateFailed failure = (UpdateFailed) result;
            int ordinal = failure.reason.ordinal();
            UpdateStatus status;
            switch (ordinal) {
                case 0:
                    status = UpdateStatus.BATTERY_LOW;
                    break;
                case 3:
                    status = UpdateStatus.NOT_READY;
                    break;
                case 2:
                    status = UpdateStatus.PROTOCOL;
                    break;
                default:
                    status = UpdateStatus.UNIT_ERROR;
            }
            service.reportStatus(status, failure.code);
            return;
        }
        Errors.unexpectedBranch();
    }

    public final void enqueue(byte[] data) {
        this.queue.addLast(data);
        this.sendNextChunk();
    }

    public final void reportError(FailureReason reason, int info) {
        UpdateFailed result = new UpdateFailed();
        result.reason = reason;
        result.code = info;
        VarHandle.storeStoreFence();
        this.notifyResult(result);
    }

    /** The frame handler's name for the reason: every SessionError is a FailureReason. */
    public final void reportError(SessionError reason, int info) {
        this.reportError((FailureReason) reason, info);
    }

    /**
     * The unit asked to start the upgrade over (opcode 33): nothing queued or requested is kept,
     * and the exchange begins again with the sync request.
     */
    public final void handleReset() {
        this.queue.clear();
        this.paused = false;
        this.aborted = false;
        this.phase = 0;
        this.offset = 0;
        this.remaining = 0;
        this.setState(SessionState.SYNCING);
        this.sendChecksum();
    }

    public final void sendNextChunk() {
        FrameCodec encoder = this.encoder;
        byte[] data = this.firmware;
        FirmwareChannel channel = this.channel;
        if (this.sending) {
            return;
        }
        byte[] queued = (byte[]) this.queue.removeFirstOrNull();
        if (queued != null) {
            this.sending = true;
            channel.send(queued);
            return;
        }
        if (
            this.remaining > 0
                && !this.paused
                && !this.finished
        ) {
            int chunkLen = Math.min(this.chunkSize, this.remaining);
            byte[] content = ArraysKt.copyOfRange(data, this.offset, this.offset + chunkLen);
            this.offset += chunkLen;
            this.remaining -= chunkLen;
            boolean isLast = this.offset >= data.length;

            this.sending = true;
            byte[] framed = ArraysKt.plus(new byte[]{isLast ? (byte) 1 : (byte) 0}, content);
            channel.send(encoder.encode(ArraysKt.plus(new byte[]{4, (byte) (framed.length >> 8), (byte) framed.length}, framed)));

            double progress = this.offset * 100.0 / data.length;
            AtomicState stateFlow = FirmwareService.state;
            Object oldValue;
            Object newValue;
            do {
                oldValue = stateFlow.getValue();
                newValue = UpdateProgress.copy((UpdateProgress) oldValue, null, progress, false, null, 0, 59);
            } while (!stateFlow.compareAndSet(oldValue, newValue));

            channel.service.notifyProgress();

            if (isLast) {
                this.remaining = 0;
                this.phase = 1;
                this.setState(SessionState.VALIDATING);
                byte[] validate = new byte[]{};
                this.enqueue(encoder.encode(ArraysKt.plus(new byte[]{22, 0, 0}, validate)));
            }
        }
    }

    public final void sendChecksum() {
        byte[] checksum = this.pendingData;
        checksum.getClass();
        this.enqueue(this.encoder.encode(ArraysKt.plus(new byte[]{19, (byte) (checksum.length >> 8), (byte) checksum.length}, checksum)));
    }

    public final void setState(SessionState next) {
        if (this.state != next) {
            this.state = next;
            FirmwareChannel channel = this.channel;
            channel.getClass();
            next.getClass();

            AtomicState stateFlow = FirmwareService.state;
            while (true) {
                Object oldValue = stateFlow.getValue();
                UpdateProgress old = (UpdateProgress) oldValue;
                SessionState state = next;
                Object newValue = UpdateProgress.copy(old, state, 0.0, false, null, 0, 61);
                if (stateFlow.compareAndSet(oldValue, newValue)) {
                    break;
                }
                next = state;
            }

            channel.service.notifyProgress();
        }
    }

    public final void finish() {
        if (this.retryCount < 4) {
            this.reboot();
            return;
        }

        byte[] enterDfu = new byte[0];
        byte[] packet = ArraysKt.plus(new byte[]{12, 0, 0}, enterDfu);
        byte[] frame = this.encoder.encode(packet);
        this.enqueue(frame);
    }
}

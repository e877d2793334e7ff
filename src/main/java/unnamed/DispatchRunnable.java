/*
 * Runnable with one of five unrelated bodies chosen by kind. Case 0 applies view translation
 * responses to their target; case 1 adds the activity's back-dispatcher observer to its lifecycle;
 * case 2 handles one notification frame of a firmware update on the service's handler thread:
 * acknowledgements move the upload queue along, upgrade messages from the unit (sync answer,
 * data requests, validation, commit, errors, abort and completion) drive the FirmwareTransfer;
 * case 3 hands a lifecycle event to its registry; any other kind posts a pending job to its
 * dispatcher unless it was cancelled.
 */
package unnamed;

import android.util.LongSparseArray;

import com.raldevex.talkctrl.MainActivity;
import com.raldevex.talkctrl.update.FirmwareService;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

/**
 * Each instance runs exactly one branch of run, picked by kind. The creator fills target and
 * payload after construction, and run casts them to the types that branch needs, so a mismatch
 * fails with a ClassCastException only when the task runs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 3 select their own branches, and every other value falls through to the
     * pending-job branch at the end of run.
     */
    public final byte kind;
    public Object target;
    /**
     * Holds the argument for the chosen branch: in kind order 0, 1, 2, 3 and other, it is the
     * translation responses, a Payload, the raw frame bytes, an Event or a Dispatcher.
     */
    public Object payload;

    public DispatchRunnable(byte kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Both fields are passed to ServiceTaskRunner.applyPending, and nothing else
                // happens in this branch.
                ServiceTaskRunner.applyPending((TranslationTarget) this.target, (LongSparseArray) this.payload);
                return;
            case 1: {
                MainActivity mainActivity = (MainActivity) this.target;
                Payload payload = (Payload) this.payload;
                Dispatcher dispatcher = mainActivity.dispatcher;
                // The payload and the activity are packed into a MainUiTask, so the work runs
                // later through the activity's dispatcher instead of inline here.
                MainUiTask mainUiTask = new MainUiTask();
                mainUiTask.payload = payload;
                mainUiTask.activity = mainActivity;
                // The store-store fence keeps the two field writes ahead of publishing the task
                // through post, so whoever runs it sees both fields set.
                VarHandle.storeStoreFence();
                dispatcher.post(mainUiTask);
                return;
            }
            case 2: {
                FirmwareService firmwareService = (FirmwareService) this.target;
                byte[] frame = (byte[]) this.payload;
                FirmwareTransfer session = (FirmwareTransfer) firmwareService.session;
                // Without a session no transfer is running, so the frame is dropped.
                if (session != null) {
                    FrameCodec codec = session.encoder;
                    IoChannel channel = session.channel;
                    // A frame that decode cannot turn into a message comes back as null and is
                    // ignored. Otherwise the message is tested as ControlFrame, then DataFrame,
                    // then the AckFrame and NackFrame instances, and anything else reaches
                    // Assertions.unexpectedBranch.
                    FrameMessage message = codec.decode(frame);
                    if (message != null) {
                        if (message instanceof ControlFrame) {
                            // Any control frame ends the send in flight, so the flag is cleared
                            // before the code decides what to send next.
                            session.sending = false;
                            ControlFrame controlFrame = (ControlFrame) message;
                            ControlOp op = controlFrame.op;
                            if (controlFrame.success) {
                                // A successful CONNECT restarts the exchange with the checksum
                                // instead of a chunk. Phase 2 or higher resumes at COMMITTING and
                                // lower phases go to SYNCING, so phase 3 gives COMMITTING and
                                // phase 0 gives SYNCING.
                                if (op == ControlOp.CONNECT) {
                                    session.setState(session.phase >= 2 ? SessionState.COMMITTING : SessionState.SYNCING);
                                    session.sendChecksum();
                                    return;
                                }
                            } else if (op != ControlOp.REGISTER && op != ControlOp.OTHER && op != ControlOp.DISCONNECT) {
                                session.reportError(SessionError.REFUSED, controlFrame.status);
                                return;
                            }
                            // This line is reached on every success except CONNECT and on the
                            // three tolerated failures.
                            session.sendNextChunk();
                        } else if (message instanceof DataFrame) {
                            DataFrame dataFrame = (DataFrame) message;
                            byte[] response = dataFrame.reply;
                            // A reply carried by the frame goes back to the unit before the
                            // frame's own payload is parsed.
                            if (response != null) {
                                channel.send(response);
                            }
                            byte[] data = dataFrame.payload;
                            FrameData frameData = null;
                            // Frame layout: opcode byte, two header bytes, then the body
                            if (data.length >= 3) {
                                // For example, data {2, 0, 0, 0, 1, 0} gives opcode 2 and body {0,
                                // 1, 0}; the bytes at indexes 1 and 2 are skipped unread. Frames
                                // shorter than three bytes leave frameData null and are ignored.
                                int type = data[0] & 0xFF;
                                byte[] bodyBytes = ArraysKt.copyOfRange(data, 3, data.length);
                                FrameData parsed = new FrameData();
                                parsed.opcode = (short) type;
                                parsed.body = bodyBytes;
                                VarHandle.storeStoreFence();
                                frameData = parsed;
                            }
                            if (frameData != null) {
                                short opcode = frameData.opcode;
                                byte[] firmware = session.firmware;

                                // After the session is finished, only opcode 8 is still handled,
                                // and every other upgrade message is dropped.
                                if (!session.finished || opcode == 8) {
                                    byte[] body = frameData.body;
                                    if (opcode == 2) {
                                        // Opcode 2 is the unit's answer to a sync. Its body must
                                        // have at least three bytes, and body[0] is a status where
                                        // 0 means success.
                                        if (body.length < 3) {
                                            session.reportError(SessionError.PROTOCOL, 0);
                                            return;
                                        }
                                        int status = body[0] & 0xFF;
                                        if (status != 0) {
                                            SessionError error;
                                            // While the retry counter is below 5, a status of 9
                                            // increments it and schedules a kind-0
                                            // DelayedTransferTask with a delay of 2000. Once the
                                            // counter reaches 5, the status is reported as
                                            // NOT_READY. Any other nonzero status is reported as
                                            // UNIT_ERROR.
                                            if (status == 9) {
                                                int retries = session.maxRetries;
                                                if (retries < 5) {
                                                    session.maxRetries = retries + 1;
                                                    DelayedTransferTask retryTask = new DelayedTransferTask((byte) 0);
                                                    retryTask.transfer = session;
                                                    VarHandle.storeStoreFence();
                                                    channel.schedule(2000L, retryTask);
                                                    return;
                                                }
                                                error = SessionError.NOT_READY;
                                            } else {
                                                error = SessionError.UNIT_ERROR;
                                            }
                                            session.reportError(error, status);
                                            return;
                                        }
                                        // A zero status clears the retry counter, and the current
                                        // phase then picks the next step.
                                        session.maxRetries = 0;
                                        int phase = session.phase;
                                        if (phase == 1) {
                                            session.phase = 1;
                                            session.setState(SessionState.VALIDATING);
                                            // Each command is a command byte, then the body length
                                            // as two big-endian bytes, then the body. Here the
                                            // body is empty, so the header is 22, 0, 0.
                                            byte[] control = new byte[0];
                                            session.enqueue(codec.encode(ArraysKt.plus(new byte[]{22, 0, 0}, control)));
                                        } else if (phase == 2) {
                                            session.finish();
                                        } else if (phase == 3) {
                                            session.setState(SessionState.COMMITTING);
                                            // Command 14 carries a one-byte body holding 0, so its
                                            // length bytes are 0 and 1.
                                            byte[] control = {0};
                                            session.enqueue(codec.encode(ArraysKt.plus(new byte[]{14, 0, 1}, control)));
                                        } else if (phase == 4) {
                                            session.commit();
                                        } else if (phase == 5) {
                                            session.setState(SessionState.COMMITTING);
                                        } else {
                                            // Phase 0, and any phase not listed above, restarts
                                            // the upload from the beginning: offset and remaining
                                            // are cleared before command 21 goes out.
                                            session.setState(SessionState.TRANSFERRING);
                                            session.offset = 0;
                                            session.remaining = 0;
                                            byte[] control = new byte[0];
                                            session.enqueue(codec.encode(ArraysKt.plus(new byte[]{21, 0, 0}, control)));
                                        }
                                        return;
                                    } else if (opcode == 3) {
                                        // Opcode 3 is a data request with exactly eight bytes.
                                        // They are read as two ints at offsets 0 and 4: the size
                                        // the unit asks for and the count it reports received.
                                        if (body.length != 8) {
                                            session.reportError(SessionError.PROTOCOL, 0);
                                            return;
                                        }
                                        int requestedSize = ByteReader.readInt(0, body);
                                        int bytesReceived = ByteReader.readInt(4, body);
                                        if (bytesReceived > 0) {
                                            int offset = session.offset;
                                            // The offset advances by the received count only while
                                            // the sum stays below the image length, and the long
                                            // cast keeps that sum from overflowing. For example,
                                            // with a length of 1000, an offset of 900 and 100
                                            // received, the sum is 1000, which is not below 1000,
                                            // so the offset stays at 900.
                                            if ((long) offset + bytesReceived < firmware.length) {
                                                session.offset = offset + bytesReceived;
                                            }
                                        }
                                        int remainingAfterOffset = firmware.length - session.offset;
                                        // The requested size is clamped to what is left; a request
                                        // below 1, or at least as large as the remainder, takes
                                        // the whole remainder. With a length of 1000 and an offset
                                        // of 400, a request of 256 gives 256, while a request of 0
                                        // or 700 gives 600.
                                        session.remaining = 1 > requestedSize || requestedSize >= remainingAfterOffset ? remainingAfterOffset : requestedSize;
                                        session.setState(SessionState.TRANSFERRING);
                                        session.sendNextChunk();
                                        return;
                                    } else if (opcode == 8) {
                                        // Opcode 8 unpauses the session. If error 129 marked it
                                        // aborted, the transfer restarts from phase 0 with a fresh
                                        // checksum; otherwise the aborted result is reported and
                                        // the link is closed.
                                        session.paused = false;
                                        if (session.aborted) {
                                            session.aborted = false;
                                            session.phase = 0;
                                            session.offset = 0;
                                            session.remaining = 0;
                                            session.sendChecksum();
                                        } else {
                                            session.notifyResult(AbortedOp.INSTANCE);
                                            session.enqueue(codec.encodeClose());
                                        }
                                        return;
                                    } else if (opcode == 11) {
                                        // Opcodes 11 and 15 store their phase before calling
                                        // finish or commit, so a later opcode 2 success repeats
                                        // the same step through the phase switch.
                                        session.phase = 2;
                                        session.finish();
                                        return;
                                    } else if (opcode == 15) {
                                        session.phase = 4;
                                        session.commit();
                                        return;
                                    } else if (opcode == 20) {
                                        if (body.length >= 6) {
                                            // Opcode 20 reports where the unit stands: body[0]
                                            // becomes the phase and body[5] the protocol version,
                                            // which must not exceed 6. A shorter body restarts
                                            // from phase 0, and in both cases command 1 with an
                                            // empty body follows.
                                            session.phase = body[0] & 0xFF;
                                            if ((session.protocolVersion = body[5] & 0xFF) > 6) {
                                                session.reportError(SessionError.PROTOCOL, 0);
                                                return;
                                            }
                                        } else {
                                            session.phase = 0;
                                        }
                                        byte[] control = new byte[0];
                                        session.enqueue(codec.encode(ArraysKt.plus(new byte[]{1, 0, 0}, control)));
                                        return;
                                    } else if (opcode == 23) {
                                        // The delay is the first two bytes as a big-endian value,
                                        // so {0x01, 0xF4} gives 500. A body shorter than two bytes
                                        // schedules the kind-1 task with a delay of 0.
                                        long delay = body.length >= 2 ? (body[0] & 0xFF) << 8 | body[1] & 0xFF : 0L;
                                        DelayedTransferTask delayedTask = new DelayedTransferTask((byte) 1);
                                        delayedTask.transfer = session;
                                        VarHandle.storeStoreFence();
                                        channel.schedule(delay, delayedTask);
                                        return;
                                    } else if (opcode == 17) {
                                        int length = body.length;
                                        // Opcode 17 is an error report. At most its first two
                                        // bytes are echoed back as the body of command 31 before
                                        // the error is classified.
                                        byte[] code = Arrays.copyOf(body, 2 <= length ? 2 : length);
                                        session.enqueue(codec.encode(ArraysKt.plus(new byte[]{31,
                                                (byte) (code.length >> 8),
                                                (byte) code.length}, code)));
                                        int errorCode;
                                        // The code is the first two bytes read big-endian, or -1
                                        // if fewer are present. {0x00, 0x81} gives 129, which
                                        // pauses the session, marks it aborted and sends command
                                        // 7, so the following opcode 8 restarts the transfer. A
                                        // value of 33 is reported as BATTERY_LOW, and every other
                                        // value as UNIT_ERROR.
                                        if (body.length >= 2) {
                                            errorCode = (body[0] & 0xFF) << 8 | body[1] & 0xFF;
                                        } else {
                                            errorCode = -1;
                                        }
                                        if (errorCode == 33) {
                                            session.reportError(SessionError.BATTERY_LOW, errorCode);
                                            return;
                                        } else if (errorCode == 129) {
                                            session.paused = true;
                                            session.aborted = true;
                                            byte[] control = new byte[0];
                                            session.enqueue(codec.encode(ArraysKt.plus(new byte[]{7, 0, 0}, control)));
                                            return;
                                        } else {
                                            session.reportError(SessionError.UNIT_ERROR, errorCode);
                                            return;
                                        }
                                    } else if (opcode == 33) {
                                        session.handleReset();
                                        return;
                                    } else if (opcode == 37 || opcode == 18 || opcode == 34) {
                                        // Opcodes 37, 18 and 34 all end the session as DONE,
                                        // report completion and close the link. Opcodes not listed
                                        // in this chain are ignored.
                                        session.setState(SessionState.DONE);
                                        session.notifyResult(CompleteOp.INSTANCE);
                                        session.enqueue(codec.encodeClose());
                                        return;
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (message.equals(AckFrame.INSTANCE)) {
                            // An acknowledgement answers with the checksum. A negative
                            // acknowledgement is ignored without any reply.
                            session.sendChecksum();
                            return;
                        } else if (!message.equals(NackFrame.INSTANCE)) {
                            Assertions.unexpectedBranch();
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            }
            case 3: {
                Recorder recorder = (Recorder) this.target;
                Event event = (Event) this.payload;
                recorder.handleEvent(event);
                return;
            }
            default: {
                PendingJob pendingJob = (PendingJob) this.target;
                Dispatcher dispatcher2 = (Dispatcher) this.payload;
                // A cancelled job is dropped. Otherwise the job records the dispatcher before it
                // is posted to that dispatcher.
                if (!pendingJob.cancelled) {
                    pendingJob.dispatcher = dispatcher2;
                    dispatcher2.post(pendingJob);
                    return;
                }
                return;
            }
        }
    }
}

/*
 * Task that FirmwareUpdateCoroutine posts to the firmware service's handler thread; kind 2 (the
 * only kind posted) starts a transfer: firmwareService, image and codec are filled by the poster.
 * It builds the FirmwareTransfer (chunks sized for the smallest MTU until the link reports its
 * own, the sync request carrying the last four bytes of the image's MD5), makes it the service's
 * session and opens the update link.
 */
package unnamed;

import com.raldevex.talkctrl.update.FirmwareService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import kotlin.collections.ArrayDeque;

public final class TransferStartTask implements Runnable {
    public final byte kind;
    public Object firmwareService;
    public Object image;
    public Object codec;

    public TransferStartTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 2) {
            return;
        }
        FirmwareService service = (FirmwareService) firmwareService;
        byte[] image = (byte[]) this.image;
        FirmwareTransfer transfer = new FirmwareTransfer();
        transfer.queue = new ArrayDeque();
        transfer.encoder = (FrameCodec) codec;
        transfer.firmware = image;
        transfer.chunkSize = 23 - 11;
        transfer.channel = service.updateCallback;
        transfer.pendingData = checksum(image);
        service.session = transfer;
        transfer.setState(SessionState.CONNECTING);
        service.connect();
    }

    /** The image's identity for the sync request: the last four bytes of its MD5. */
    public static byte[] checksum(byte[] image) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(image);
            return Arrays.copyOfRange(md5, md5.length - 4, md5.length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

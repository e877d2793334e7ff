/*
 * What the upgrade frame handler needs from the update link: send a frame to the unit, and run a
 * task on the link's thread after a delay. TimerScheduler (also named FirmwareChannel and
 * ServiceCallback) is the implementation.
 */
package unnamed;

public interface IoChannel {
    void send(byte[] frame);

    void schedule(long delayMillis, Runnable task);
}

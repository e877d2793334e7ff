/*
 * A connection being set up by FirmwareTask mode 1: runStep runs one of its setup steps (kind 1,
 * then kind 2, each as its own coroutine through ConnectStep).
 */
package unnamed;

public interface ConnectionInfo {
    void runStep(byte kind, BleOptions options);
}

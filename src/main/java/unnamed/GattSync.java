/*
 * The monitor a GATT client holds while it touches its OperationQueue, so frames queued from the
 * service's thread and writes started from GATT callbacks do not interleave.
 */
package unnamed;

public final class GattSync {
}

/*
 * Stand-in: kotlinx.coroutines' MutableStateFlow under the invented name FirmwareTransfer reads
 * the service's state through: only the compare-and-set members it calls. AtomicStateRef
 * implements it.
 */
package unnamed;

public interface AtomicState {
    Object getValue();

    boolean compareAndSet(Object expected, Object value);
}

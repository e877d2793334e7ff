/*
 * Stand-in holder for kotlinx.coroutines' Dispatchers.IO (see IoContext).
 */
package unnamed;

public final class IoDispatchers {
    public static final IoContext io = new IoContext();

    private IoDispatchers() {
    }
}

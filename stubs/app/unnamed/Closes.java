/*
 * Stand-in: kotlin.io's closeFinally (close, keeping a close failure as suppressed) under the
 * invented name.
 */
package unnamed;

import java.io.Closeable;

public final class Closes {
    private Closes() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

/*
 * Stand-in for kotlinx.serialization's SerializationException base under the invented name its
 * callers use: it extends the served library's SerializationException, so handlers of that type
 * catch it.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class MessageBase extends SerializationException {
    public MessageBase(String message) {
        super(message);
    }
}

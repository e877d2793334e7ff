/*
 * Stand-in for kotlinx.serialization.json's encode-to-writer step, as the bundled code calls it:
 * the served Json encodes the value and the text goes into the writer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonStreams {
    private JsonStreams() {
    }

    public static void encode(JsonFormat format, CharBufferWriter writer, KSerializer serializer, Object value) {
        writer.append(format.json.encodeToString(serializer, value));
    }
}

/*
 * Formats a map entry as one "key=value" line: kind 7 formats an FM-name entry (frequency in
 * 10 kHz, station name) as FirmwareTask mode 2 stores it, the format AppSettings reads.
 */
package unnamed;

import java.util.Map;

public final class EntryFormatter implements TypeConverter {
    public final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}

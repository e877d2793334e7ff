/*
 * The device list's item key (TaskInvoker kind 22 hands it to the list): kind 13 keys a found
 * device by its address.
 */
package unnamed;

public final class Indexer implements Converter {
    public final byte kind;

    public Indexer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        return ((FoundDevice) value).address;
    }
}

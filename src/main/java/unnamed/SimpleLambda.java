/*
 * Small one-argument lambdas, by kind. Kind 5: the content type of the device list's empty-state
 * item, which gives none (null) for any index.
 */
package unnamed;

public final class SimpleLambda implements Converter {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        switch (kind) {
            default:
                return null;
        }
    }
}

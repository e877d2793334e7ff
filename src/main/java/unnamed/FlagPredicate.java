/*
 * Converter that casts its input to ConfigHolder and returns, boxed, whether it has the flag
 * stored in value. All four kind branches make the same call, so kind does not change the result.
 */
package unnamed;

public final class FlagPredicate implements Converter {
    public final byte kind;
    public byte value;
    public FlagPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((ConfigHolder) obj).hasFlag(this.value));
            case 1:
                return Boolean.valueOf(((ConfigHolder) obj).hasFlag(this.value));
            case 2:
                return Boolean.valueOf(((ConfigHolder) obj).hasFlag(this.value));
            default:
                return Boolean.valueOf(((ConfigHolder) obj).hasFlag(this.value));
        }
    }
}

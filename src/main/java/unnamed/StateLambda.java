/*
 * Puts the value it is given into a state: kind 2 is BiometricResetFlow label 0's error sink (the
 * screen-lock prompt's error text goes into the reset screen's message state).
 */
package unnamed;

import kotlin.Unit;

public final class StateLambda implements Converter {
    public MutableBooleanState state;
    public final byte kind;

    public StateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

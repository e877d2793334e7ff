/*
 * Callback that writes to a shared boolean state holder, with the type byte choosing what to
 * write. Types 0, 2, 5 and 6 set true; 3, 4, 8 and every other value set false; 1 flips the
 * current value; 7 stores null.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanStateAction implements ComposableCallback {
    public MutableStateHolder state;
    public final byte type;

    public BooleanStateAction(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder state = this.state;
        switch(type) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // Toggling casts and unboxes the current value, so it relies on the state holding
                // a non-null Boolean and not, for example, the null that type 7 writes.
                Object value = state.getValue();
                state.setValue(Boolean.valueOf(!((Boolean) value).booleanValue()));
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}

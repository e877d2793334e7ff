/*
 * A remembered click action built by kind: kind 0 (a picker row, SelectableItem) hands the row's
 * value to the picker's onSelect.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackLambda implements ComposableCallback {
    public final byte kind;
    public Converter callback;
    public Object argument;

    public CallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.convert(argument);
        return Unit.INSTANCE;
    }
}

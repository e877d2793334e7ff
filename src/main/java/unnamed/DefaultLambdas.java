/*
 * Merged no-argument default callbacks chosen by kind. Kind 12 is BiometricAuth.listener's
 * starting value: it does nothing and returns Unit until the UI sets its own listener. Every kind
 * known here does the same.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultLambdas implements ZeroArgFunction {
    public final byte kind;

    public DefaultLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

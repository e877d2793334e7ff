/*
 * Stand-in for the attach callback of AndroidX savedstate's registry controller (kind 9 of a
 * merged lambda class): run when the registry attaches to its owner, it checks that the owner's
 * lifecycle has not moved past INITIALIZED. The app keeps no auto-recreated objects, so there is
 * nothing more to restore on creation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachAction implements Function0 {
    public final byte kind;
    public Object owner;

    public AttachAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (((InputEvent) owner).lifecycle().state != Dispatcher.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        return Unit.INSTANCE;
    }
}

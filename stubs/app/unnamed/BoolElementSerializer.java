/*
 * Stand-in name for kotlinx.serialization's built-in Boolean serializer: INSTANCE is the served one.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BoolElementSerializer {
    public static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);

    private BoolElementSerializer() {
    }
}

/*
 * Stand-in name for kotlinx.serialization's built-in Int serializer: INSTANCE is the served one.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IntElementSerializer {
    public static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);

    private IntElementSerializer() {
    }
}

/*
 * Stand-in for kotlinx.serialization's String serializer under the invented name its callers use.
 * Hands on to the served library's String serializer.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BaseCodec extends DelegatingSerializer {
    public static final BaseCodec INSTANCE = new BaseCodec();

    private BaseCodec() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}

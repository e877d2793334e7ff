/*
 * Stand-in for kotlinx.serialization's map serializers built from a key and a value serializer.
 * Kind 1 (the only kind callers build) is the LinkedHashMap serializer; it hands on to the served
 * library's MapSerializer, which reads into a LinkedHashMap and keeps entry order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CodecPair extends DelegatingSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    public final byte kind;

    public CodecPair(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
    }
}

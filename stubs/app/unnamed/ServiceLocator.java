/*
 * Stand-in for library top-level functions the bundled code calls under this invented name. Each
 * member hands on to the served library. (Other helpers may add members for their own callers.)
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** kotlinx.serialization's Json { ... }: a format built from the defaults and the setup block. */
    public static JsonFormat buildJson(Function1<? super JsonBuilder, Unit> setup) {
        return new JsonFormat(JsonKt.Json(Json.Default, setup));
    }

    /** Cache slot for the Outlined.Link icon its caller builds once. */
    public static ModifierChain linkIcon;

    /** The nearest node above owner providing key; the stand-in keeps no node tree. */
    public static Object find(Object owner, Object key) {
        return null;
    }
}

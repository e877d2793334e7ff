/*
 * Stand-in name for kotlinx.serialization's GeneratedSerializer (the interface of plugin-written
 * `$serializer` classes): a sub-interface that adds nothing, so a class implementing it is a real
 * GeneratedSerializer and KSerializer for the served library.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer extends GeneratedSerializer {
}

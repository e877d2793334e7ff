/*
 * Stand-in name for kotlinx.serialization's PluginGeneratedSerialDescriptor: the class descriptor
 * a `$serializer` builds with addElement. Hands on to the served class unchanged.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, PluginSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}

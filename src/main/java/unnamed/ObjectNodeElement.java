/*
 * Wraps one ValueHolder as an element for an ObjectNode, and compares elements by the identity of
 * that holder.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ObjectNodeElement extends NodeElement {
    public ValueHolder value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectNodeElement) || this.value != ((ObjectNodeElement) obj).value) {
            return false;
        }
        return true;
    }

    @Override // unnamed.NodeElement
    public final BaseModel create() {
        ValueHolder valueHolder = this.value;
        ObjectNode objectNode = new ObjectNode();
        objectNode.value = valueHolder;
        // Keeps the write of value ahead of any later store that publishes the returned node.
        VarHandle.storeStoreFence();
        return objectNode;
    }

    @Override // unnamed.NodeElement
    public final void update(BaseModel baseModel) {
        ObjectNode objectNode = (ObjectNode) baseModel;
        objectNode.value = this.value;
        // After the new value is set, the node is handed to NodeUpdater.update, a step that create
        // does not take for a fresh node.
        NodeUpdater.update(objectNode);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

/*
 * Holds an optional delegate node and attaches it to this node's delegation chain on attach. It
 * undelegates the node on detach.
 */
package unnamed;

public final class DetachableNodeHolder extends DelegatingNodeBase {
    public NodeDelegate node;

    @Override
    public final void onAttach() {
        NodeDelegate nodeDelegate = this.node;
        // A node that is already attached elsewhere is not delegated. The reference is dropped
        // instead, so onDetach never undelegates a node this holder did not delegate.
        if (nodeDelegate != null && !((BaseModel) nodeDelegate).node.attached) {
            delegate(nodeDelegate);
        } else {
            nodeDelegate = null;
        }
        this.node = nodeDelegate;
    }

    @Override
    public final void onDetach() {
        NodeDelegate nodeDelegate = this.node;
        if (nodeDelegate != null) {
            undelegate(nodeDelegate);
        }
    }
}

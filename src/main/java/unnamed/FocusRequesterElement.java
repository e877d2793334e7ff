/*
 * Ties a FocusHandle to a node: create makes a FocusHandleNode pointing at the element's handle,
 * and update moves an existing node from its old handle's list to the current one. Equality and
 * hash depend only on focusRequester, so two elements with the same handle are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends NodeElement {
    public FocusHandle focusRequester;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusRequesterElement)) {
            return false;
        } else {
            FocusRequesterElement element = (FocusRequesterElement) other;
            if (!Intrinsics.areEqual(focusRequester, element.focusRequester)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final BaseModel create() {
        FocusHandle requester = focusRequester;
        FocusHandleNode node = new FocusHandleNode();
        node.handle = requester;
        return node;
    }

    @Override
    public final void update(BaseModel model) {
        FocusHandleNode node = (FocusHandleNode) model;
        // Move the node from the old handle to the current one.
        node.handle.nodes.remove(node);
        // update needs node.handle to be non-null, because it removes the node from that handle
        // first.
        FocusHandle requester = focusRequester;
        node.handle = requester;
        requester.nodes.add(node);
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }

    public FocusRequesterElement() {
    }
}

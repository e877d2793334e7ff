/*
 * A traversal callback that stops at the first drop target both registered with the owner's
 * drag-and-drop manager and containing the event's root position, and records that target in
 * holder.
 */
package unnamed;

public final class DragTraversalFilter implements Converter {

    public DropTargetNode view;
    public DropEvent target;
    public CallbackBox holder;

    @Override
    public final Object convert(Object value) {
        DropTargetNode v = (DropTargetNode) value;
        // The manager is looked up on every call, through the owner of view.
        Object manager = NodeUtils.requireOwner(view).getDragAndDropManager();
        DragDropManager dragManager = (DragDropManager) manager;
        if (dragManager.interestedNodes.contains(v)
                && DropTargetUtils.containsPosition(v, DragEventUtils.positionInRoot(target))) {
            holder.value = v;
            return TraversalAction.CancelTraversal;
        }
        return TraversalAction.ContinueTraversal;
    }
}

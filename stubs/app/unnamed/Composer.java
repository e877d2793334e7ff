/*
 * Stand-in for the Compose runtime's composer (one class under two names: Composer and
 * UiComposer; the live instance is a UiComposer). Each composition runs the whole tree from the
 * root: shouldExecute answers true, so nothing is skipped. Remembered values and change checks
 * keep slots keyed by the group path and the position in the group, so remembered objects and
 * states survive recomposition. Provided composition locals are seen by the content below. The
 * layout nodes that components emit are collected into a tree that ComposeHostView renders.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class Composer {
    /** Slots by group path; kept by the host between compositions. */
    public final HashMap<String, ArrayList<Object>> slots;
    /** Group paths visited by the current composition; the rest are dropped at its end. */
    public final HashSet<String> visited = new HashSet<>();
    public final ArrayDeque<Group> groups = new ArrayDeque<>();
    public final ArrayDeque<Map<LocalValue, Object>> provided = new ArrayDeque<>();
    public final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    /** Objects remembered this composition that want to hear when they are remembered or forgotten. */
    public final ArrayList<Object> observers = new ArrayList<>();
    public boolean inserting;

    /** One open group: its path, the next slot to read and how often each child key occurred. */
    public static final class Group {
        public final String path;
        public final ArrayList<Object> slots;
        public int cursor;
        public final HashMap<Integer, Integer> childCounts = new HashMap<>();

        Group(String path, ArrayList<Object> slots) {
            this.path = path;
            this.slots = slots;
        }
    }

    public Composer(HashMap<String, ArrayList<Object>> slots, UiNode root, Map<LocalValue, Object> locals) {
        this.slots = slots;
        nodes.push(root);
        provided.push(locals);
        groups.push(openSlots("root"));
    }

    private Group openSlots(String path) {
        visited.add(path);
        ArrayList<Object> list = slots.get(path);
        inserting = list == null;
        if (list == null) {
            list = new ArrayList<>();
            slots.put(path, list);
        }
        return new Group(path, list);
    }

    public final void startGroup(int key) {
        Group parent = groups.peek();
        int n = parent.childCounts.merge(key, 1, Integer::sum);
        groups.push(openSlots(parent.path + "/" + key + ":" + n));
    }

    public final void endGroup() {
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    public final void endGroup(boolean isNode) {
        if (isNode && !reusableNodes.isEmpty() && reusableNodes.peek() == groups.size()) {
            reusableNodes.pop();
            closeReusableNode();
        }
        endGroup();
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /** Every composition runs from the root, so no scope is handed back for a partial restart. */
    public final RestartScope endRestartGroup() {
        endGroup();
        return null;
    }

    public final boolean shouldExecute(int parametersChanged, boolean dirty) {
        return true;
    }

    public final void skipToGroupEnd() {
    }

    /** The same as skipToGroupEnd. */
    public final void skip() {
    }

    public final void skipCurrentGroup() {
    }

    public final Object rememberedValue() {
        Group group = groups.peek();
        if (group.cursor >= group.slots.size()) {
            group.slots.add(ComposerSentinels.EMPTY);
        }
        return group.slots.get(group.cursor++);
    }

    public final void updateRememberedValue(Object value) {
        Group group = groups.peek();
        group.slots.set(group.cursor - 1, value);
        if (value instanceof RememberCallbacks) {
            observers.add(value);
            ((RememberCallbacks) value).onRemembered();
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerSentinels.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        groups.peek().slots.set(groups.peek().cursor - 1, value);
        return true;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != ComposerSentinels.EMPTY && old == value) {
            return false;
        }
        groups.peek().slots.set(groups.peek().cursor - 1, value);
        return true;
    }

    /** The value a composition local has here: the nearest provided one, else its default. */
    public final Object consume(LocalValue local) {
        for (Map<LocalValue, Object> map : provided) {
            if (map.containsKey(local)) {
                return map.get(local);
            }
        }
        return local.defaultValue();
    }

    public final Map<LocalValue, Object> currentLocalMap() {
        return provided.peek();
    }

    /** Provides values to the content composed until endProviders. */
    public final void startProviders(Map<LocalValue, Object> values) {
        provided.push(values);
    }

    public final void endProviders() {
        provided.pop();
    }

    /** Compose's compound key hash of the current group; not tracked here. */
    public long compoundKeyHash;

    /** Group depths of the layout nodes startReusableNode opened, closed by endGroup(true). */
    private final ArrayDeque<Integer> reusableNodes = new ArrayDeque<>();

    /** Opens a layout node in its own group: an "item" box of the content composed until endGroup(true). */
    public final void startReusableNode() {
        startGroup(125);
        reusableNodes.push(groups.size());
        openNode(new UiNode("item", null));
    }

    /** Closes the node; its first two lines of text become its text and detail. */
    private void closeReusableNode() {
        UiNode node = nodes.pop();
        for (java.util.Iterator<UiNode> it = node.children.iterator(); it.hasNext() && node.detail == null; ) {
            UiNode child = it.next();
            if ("text".equals(child.kind) && child.children.isEmpty()) {
                it.remove();
                if (node.text == null) {
                    node.text = child.text;
                } else {
                    node.detail = child.text;
                }
            }
        }
    }

    public final void createNode() {
    }

    public final void useNode() {
    }

    /** Adds a node under the open one and opens it; content composed now lands inside it. */
    public final UiNode openNode(UiNode node) {
        nodes.peek().children.add(node);
        nodes.push(node);
        return node;
    }

    public final void closeNode() {
        nodes.pop();
    }

    public final UiNode emit(UiNode node) {
        nodes.peek().children.add(node);
        return node;
    }

    /** Drops the slots of groups this composition did not reach, telling their observers. */
    public final void finish() {
        slots.entrySet().removeIf(entry -> {
            if (visited.contains(entry.getKey())) {
                return false;
            }
            for (Object value : entry.getValue()) {
                if (value instanceof RememberCallbacks) {
                    ((RememberCallbacks) value).onForgotten();
                }
            }
            return true;
        });
    }
}

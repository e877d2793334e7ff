/*
 * Stand-in: the composer under its short name. Each short member hands on to the full one in
 * Composer: K rememberedValue, e0 updateRememberedValue, N shouldExecute, Q skipToGroupEnd,
 * V startReplaceGroup, p endGroup, f changed, h changedInstance, d/g changed for int/boolean,
 * j consume.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ze0 extends Composer {
    public ze0(HashMap<String, ArrayList<Object>> slots, UiNode root, Map<LocalValue, Object> locals) {
        super(slots, root, locals);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void e0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean N(int parametersChanged, boolean dirty) {
        return shouldExecute(parametersChanged, dirty);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean unused) {
        endGroup();
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final Object j(LocalValue local) {
        return consume(local);
    }
}

/*
 * Stand-in: the DisposableEffect body ComposeHelpers.setupViewState remembers (kind 1). It puts
 * enabled and checked on the host view (View.setEnabled, View.setActivated) while it is in the
 * composition, and its dispose action puts the view's earlier values back.
 */
package unnamed;

import android.view.View;

public final class ViewStateEffect implements Converter {
    public final byte kind;
    public boolean enabled;
    public boolean checked;
    public View view;

    public ViewStateEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object scope) {
        final View target = view;
        if (target == null) {
            return null;
        }
        final boolean wasEnabled = target.isEnabled();
        final boolean wasActivated = target.isActivated();
        target.setEnabled(enabled);
        target.setActivated(checked);
        return (Runnable) () -> {
            target.setEnabled(wasEnabled);
            target.setActivated(wasActivated);
        };
    }
}

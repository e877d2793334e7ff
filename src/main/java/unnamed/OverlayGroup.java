/*
 * Manages a list of overlay views, each placed on one side and laid out in a FrameLayout.
 * attachItems takes ownership of items, and setColor pushes a background color to the unlocked
 * ones. layoutItems stacks the items so that each is offset by the space claimed by those after it
 * in the list. All three change a view only when the recorded state differs, and they skip the
 * view when the item's holder is null.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class OverlayGroup {
    /**
     * Holds OverlayItem objects; once attached, each item's controller points back at this group.
     */
    public ArrayList items;
    public OverlayTransition transition;
    public EdgeInsets minInsets;
    public EdgeInsets maxInsets;
    public int gravity;
    public boolean attached;

    public final void attachItems(ArrayList l, boolean bl) {
        int n = l.size();

        for (int i = 0; i < n; i++) {
            OverlayItem item = (OverlayItem) l.get(i);

            // With bl false the loop does nothing, so the call has no effect.
            if (true == bl) {
                // An item that already has a controller, this group included, is rejected. The
                // message gives its 1-based position, so the first item reads (1/n). Items before
                // it stay attached.
                if (item.controller != null) {
                    int j = i + 1;
                    throw new IllegalStateException(item + " (" + j + "/" + n + ") is already controlled by " + item.controller + " but is still added to " + this);
                }

                item.controller = this;
                this.items.add(item);
            }
        }
    }

    public final void setColor(int color2) {
        ArrayList mOverlayItems = items;

        // Items whose colorLocked flag is set keep their color. For the rest, the shared drawable
        // is recolored and stored in the view state as well as set on the view.
        for (int i = mOverlayItems.size() - 1; i >= 0; i--) {
            OverlayItem item = (OverlayItem) mOverlayItems.get(i);
            if (!item.colorLocked) {
                ColorDrawable drawable = item.background;
                int oldColor = item.color;
                if (oldColor != color2) {
                    item.color = color2;
                    drawable.setColor(color2);
                    OverlayViewState state = item.state;
                    state.background = drawable;
                    OverlayViewRef overlayProperty = state.holder;
                    if (overlayProperty != null) {
                        ((View) overlayProperty.view).setBackground(drawable);
                    }
                }
            }
        }
    }

    public final void layoutItems() {
        ArrayList mOverlayItems = items;
        EdgeInsets none = EdgeInsets.zero;
        // Space already taken by the items handled so far; each item is offset by it.
        EdgeInsets accumulated = none;
        // Runs from the last item to the first, so the last item gets zero margins and earlier
        // items are pushed in by the later ones.
        for (int i = mOverlayItems.size() - 1; i >= 0; i--) {
            OverlayItem item = (OverlayItem) mOverlayItems.get(i);
            // Every item takes the group's insets, so the sizes below come from the group rather
            // than from the item.
            item.minInsets = minInsets;
            OverlayViewState state = item.state;
            item.maxInsets = maxInsets;
            // Margins and sizes are written only when they differ from the recorded state, which
            // avoids needless setLayoutParams calls.
            if (!state.margins.equals(accumulated)) {
                state.margins = accumulated;
                OverlayViewRef prop = state.holder;
                if (prop != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) prop.layoutParams;
                    params.leftMargin = accumulated.left;
                    params.topMargin = accumulated.top;
                    params.rightMargin = accumulated.right;
                    params.bottomMargin = accumulated.bottom;
                    ((View) prop.view).setLayoutParams(params);
                }
            }

            byte decorType = item.side;
            EdgeInsets itemInsets;
            int size;
            // The side values 1, 2, 4 and 8 stand for left, top, right and bottom. The minimum
            // inset on that side is the space claimed, and the maximum inset sets the view's width
            // or height. Any other value claims nothing and hides the item.
            switch (decorType) {
                case 1: {
                    size = item.minInsets.left;
                    int maxW = item.maxInsets.left;
                    if (state.width != maxW) {
                        state.width = maxW;
                        OverlayViewRef iconProperty = state.holder;
                        if (iconProperty != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconProperty.layoutParams;
                            params.width = maxW;
                            ((View) iconProperty.view).setLayoutParams(params);
                        }
                    }
                    itemInsets = EdgeInsets.of(size, 0, 0, 0);
                    break;
                }
                case 2: {
                    size = item.minInsets.top;
                    int maxH = item.maxInsets.top;
                    if (state.height != maxH) {
                        state.height = maxH;
                        OverlayViewRef iconProperty = state.holder;
                        if (iconProperty != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconProperty.layoutParams;
                            params.height = maxH;
                            ((View) iconProperty.view).setLayoutParams(params);
                        }
                    }
                    itemInsets = EdgeInsets.of(0, size, 0, 0);
                    break;
                }
                case 4: {
                    size = item.minInsets.right;
                    int maxW2 = item.maxInsets.right;
                    if (state.width != maxW2) {
                        state.width = maxW2;
                        OverlayViewRef iconProperty = state.holder;
                        if (iconProperty != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconProperty.layoutParams;
                            params.width = maxW2;
                            ((View) iconProperty.view).setLayoutParams(params);
                        }
                    }
                    itemInsets = EdgeInsets.of(0, 0, size, 0);
                    break;
                }
                case 8: {
                    size = item.minInsets.bottom;
                    int maxH2 = item.maxInsets.bottom;
                    if (state.height != maxH2) {
                        state.height = maxH2;
                        OverlayViewRef iconProperty = state.holder;
                        if (iconProperty != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconProperty.layoutParams;
                            params.height = maxH2;
                            ((View) iconProperty.view).setLayoutParams(params);
                        }
                    }
                    itemInsets = EdgeInsets.of(0, 0, 0, size);
                    break;
                }
                default:
                    itemInsets = none;
                    size = 0;
                    break;
            }

            // Visibility 0 and 8 are View.VISIBLE and View.GONE, so an item claiming no space is
            // removed from layout.
            boolean visible = size > 0;
            if (state.visible != visible) {
                state.visible = visible;
                OverlayViewRef iconProperty = state.holder;
                if (iconProperty != null) {
                    ((View) iconProperty.view).setVisibility(visible ? 0 : 8);
                }
            }

            // Both calls are driven fully on or fully off; no fraction is used here.
            item.applyVisibility(size > 0 ? 1.0F : 0.0F);
            item.applyProgress(size > 0 ? 1.0F : 0.0F);

            // Takes the maximum per side, not a sum. With group minInsets left 24 and top 10: a
            // last item on the left gives (24,0,0,0). An earlier item on top then gets leftMargin
            // 24 and raises this to (24,10,0,0). Another left item leaves it unchanged.
            accumulated = EdgeInsets.of(
                    Math.max(accumulated.left, itemInsets.left),
                    Math.max(accumulated.top, itemInsets.top),
                    Math.max(accumulated.right, itemInsets.right),
                    Math.max(accumulated.bottom, itemInsets.bottom));
        }
    }
}

/*
 * Stand-in for Compose's ImageVector under the invented name its callers use: an icon's name,
 * sizes and recorded paths (each a node list and its fill). Recorded, not drawn; the renderer may
 * show the name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModifierChain implements oi0, VectorImage {
    /** The Modifier type under the name UpdateCheckScreen declares; recorded only. */
    public interface Element extends UiModifier {
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tint;
    public final List<IconBuilder.IconPath> paths;

    public ModifierChain(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint,
            List<IconBuilder.IconPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = tint;
        this.paths = new ArrayList<>(paths);
    }

    @Override
    public String toString() {
        return "Icon(" + name + ")";
    }
}

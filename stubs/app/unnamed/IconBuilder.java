/*
 * Stand-in for Compose's ImageVector.Builder: collects named paths and builds the icon
 * (ModifierChain). The trailing int of the constructor is Kotlin's default mask and is not used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IconBuilder {
    /** One recorded path: its nodes and fill. */
    public static final class IconPath {
        public final List<Object> nodes;
        public final Object fill;

        public IconPath(List<Object> nodes, Object fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tint;
    public final int blendMode;
    public final boolean autoMirror;
    public final ArrayList<IconPath> paths = new ArrayList<>();

    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = tint;
        this.blendMode = blendMode;
        this.autoMirror = autoMirror;
    }

    public static IconBuilder addPath(IconBuilder builder, List nodes, Object fill) {
        builder.paths.add(new IconPath(new ArrayList<Object>(nodes), fill));
        return builder;
    }

    public ModifierChain build() {
        return new ModifierChain(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, paths);
    }
}

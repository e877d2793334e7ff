/*
 * Stand-in for the Material icons the app takes ready-made (not built from path commands in its
 * own code). Their paths are not known here, so each is a named placeholder icon with no paths,
 * built once and kept. The invented names the callers use (ExportIcons, StopIcons,
 * ConferenceIcons, ResetIcons, RfcommIcons, ModifierFactory) are empty subclasses, so each reaches
 * these members under its own name.
 */
package unnamed;

import java.util.HashMap;

public class IconStandIns {
    private static final HashMap<String, ModifierChain> icons = new HashMap<>();
    /** Cache slot for the Outlined.StopCircle icon its caller builds from path commands. */
    public static ModifierChain stopCircleIcon;

    /** The placeholder icon of the given role name. */
    public static synchronized ModifierChain icon(String name) {
        return icons.computeIfAbsent(name, n -> new IconBuilder(n, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build());
    }

    public static ModifierChain exportIcon() {
        return icon("Export");
    }

    public static ModifierChain getStop() {
        return icon("Stop");
    }

    public static ModifierChain getRiders() {
        return icon("Riders");
    }

    public static ModifierChain getRfcomm() {
        return icon("Bluetooth");
    }

    /** The unit-name row's icon. */
    public static ModifierChain create() {
        return icon("Edit");
    }
}

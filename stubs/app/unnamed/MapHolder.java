/*
 * Stand-in: the SaveableStateHolder that ProviderFactory kind 3 builds around a fresh
 * LinkedHashMap (see SaveableHolder).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder extends SaveableHolder {
    public MapHolder(LinkedHashMap savedStates) {
        super(savedStates);
    }
}

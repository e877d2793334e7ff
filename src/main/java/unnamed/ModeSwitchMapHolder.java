/*
 * Builds a switch lookup array sized to the number of EnableState values and writes case numbers
 * 1, 2 and 3 into its first three slots. Each write sits in its own try block, so a missing
 * constant leaves that slot at 0 instead of failing class initialisation.
 */
package unnamed;

/**
 * Lookup table used when switching over {@link EnableState}.
 */
public abstract class ModeSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EnableState;

    static {
        int[] map = new int[EnableState.values().length];
        try {
            EnableState state = EnableState.ENABLE;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnableState state = EnableState.ENABLE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnableState state = EnableState.ENABLE;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EnableState = map;
    }
}

/*
 * Maps a SessionState ordinal to the case FirmwareService.phaseText switches on: 1 transferring,
 * 2 validating, 3 rebooting, 4 committing, 5 done; 0 (connecting, syncing) shows the preparing
 * text.
 */
package unnamed;

public final class PhaseSwitchMap {
    public static final int[] INDEX;

    static {
        int[] index = new int[SessionState.values().length];
        index[SessionState.TRANSFERRING.ordinal()] = 1;
        index[SessionState.VALIDATING.ordinal()] = 2;
        index[SessionState.REBOOTING.ordinal()] = 3;
        index[SessionState.COMMITTING.ordinal()] = 4;
        index[SessionState.DONE.ordinal()] = 5;
        INDEX = index;
    }

    private PhaseSwitchMap() {
    }
}

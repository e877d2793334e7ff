/*
 * The phase of a firmware transfer, in the order it normally runs: connecting the update link,
 * syncing with the unit, sending the image, the unit validating it, rebooting, committing, done.
 * PhaseSwitchMap maps it to the notification's phase text.
 */
package unnamed;

public enum SessionState {
    CONNECTING,
    SYNCING,
    TRANSFERRING,
    VALIDATING,
    REBOOTING,
    COMMITTING,
    DONE
}

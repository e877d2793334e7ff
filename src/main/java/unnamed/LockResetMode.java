/*
 * How BiometricResetFlow label 0 removes the app PIN: at once on a device without a screen lock,
 * after the screen-lock prompt when an activity can show it, or not yet.
 */
package unnamed;

public enum LockResetMode {
    RESET_NOW,
    ASK_SCREEN_LOCK,
    WAIT
}

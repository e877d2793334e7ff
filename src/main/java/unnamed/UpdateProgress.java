/*
 * Another name for Progress, the way FirmwareTransfer reads the update's progress record. Every
 * Progress is an UpdateProgress; copy hands on to Progress.copy$default (same mask rules).
 */
package unnamed;

public interface UpdateProgress {
    static Object copy(UpdateProgress old, SessionState phase, double percent, boolean active, UpdateResult result,
            int code, int mask) {
        return Progress.copy$default((Progress) old, phase, percent, active, result, code, mask);
    }
}

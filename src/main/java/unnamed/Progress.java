/*
 * The firmware update's progress record, the value of FirmwareService.state: whether an update is
 * running (active), its phase, the percent sent, and how it ended (result, code). Immutable, with
 * value equality, so the state flow only emits real changes.
 *
 * The int constructor and copy$default take a mask in which a set bit keeps a field's default
 * (for copy: its old value): bit 0 active, bit 1 phase, bit 2 percent, bit 3 result, bit 4 code;
 * bit 5 is unused and always set by the callers. A field whose bit is clear in the constructor
 * takes the value of an update that is starting (active, CONNECTING), so new Progress(63) is idle
 * and new Progress(60) is a starting update. The record is also read as UpdateProgress.
 */
package unnamed;

import java.util.Objects;

public final class Progress implements UpdateProgress {
    public final boolean active;
    public final SessionState phase;
    public final double percent;
    public final UpdateResult result;
    public final int code;

    public Progress(boolean active, SessionState phase, double percent, UpdateResult result, int code) {
        this.active = active;
        this.phase = phase;
        this.percent = percent;
        this.result = result;
        this.code = code;
    }

    public Progress(int mask) {
        this((mask & 1) == 0, (mask & 2) == 0 ? SessionState.CONNECTING : null, 0.0, null, 0);
    }

    /** A copy with the fields whose mask bit is clear replaced; see the header. */
    public static Progress copy$default(Progress old, SessionState phase, double percent, boolean active,
            UpdateResult result, int code, int mask) {
        return new Progress(
                (mask & 1) != 0 ? old.active : active,
                (mask & 2) != 0 ? old.phase : phase,
                (mask & 4) != 0 ? old.percent : percent,
                (mask & 8) != 0 ? old.result : result,
                (mask & 16) != 0 ? old.code : code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress p = (Progress) other;
        return active == p.active && phase == p.phase && Double.compare(percent, p.percent) == 0
                && result == p.result && code == p.code;
    }

    @Override
    public int hashCode() {
        return Objects.hash(active, phase, percent, result, code);
    }

    @Override
    public String toString() {
        return "Progress(active=" + active + ", phase=" + phase + ", percent=" + percent + ", result=" + result
                + ", code=" + code + ")";
    }
}

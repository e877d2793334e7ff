/*
 * A failure result carrying a reason and a numeric code. Two results are equal when they hold the
 * same reason object and the same code.
 */
package unnamed;

public final class ErrorResult implements ResultState {
    public FailureReason reason;
    public int code;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorResult) {
                ErrorResult other = (ErrorResult) o;
                if (reason == other.reason && code == other.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This requires a non-null reason. The hash is the reason's hash times 31 plus the code's
        // hash, so code 5 adds 5.
        int result = reason.hashCode() * 31;
        return Integer.hashCode(code) + result;
    }

    @Override
    public final String toString() {
        FailureReason reason = this.reason;
        int code = this.code;
        return "Failed(reason=" + reason + ", code=" + code + ")";
    }
}

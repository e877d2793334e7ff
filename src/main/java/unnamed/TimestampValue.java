/*
 * Converts seconds plus nanos into an EpochInstant. Whole seconds are carried out of nanos, and
 * nanos are normalized into the range 0 to 999999999.
 */
package unnamed;

public final class TimestampValue implements InstantConvertible {
    public long seconds;
    public int nanos;

    @Override
    public final EpochInstant toInstant() {
        long sec = this.seconds;
        EpochInstant min = EpochInstant.MIN;
        // Seconds that are out of range on their own throw. After nanos are carried in, a result
        // beyond the bounds is clamped instead of throwing.
        if (sec < min.epochSeconds || sec > EpochInstant.MAX.epochSeconds) {
            throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + sec + ')');
        }

        long nano = (long) this.nanos;

        // Floor division of the nanoseconds into whole seconds.
        long adj = nano / 1000000000L;
        if ((nano ^ 1000000000L) < 0L && adj * 1000000000L != nano) {
            adj += -1L;
        }

        long epochSecond = sec + adj;
        if ((sec ^ epochSecond) < 0L && (adj ^ sec) >= 0L) {
            // Overflow
            return (sec > 0L) ? EpochInstant.MAX : min;
        }

        if (epochSecond < -31557014167219200L) {
            return min;
        }

        if (epochSecond > 31556889864403199L) {
            return EpochInstant.MAX;
        }

        // This is a floor modulus. For example, seconds 10 with nanos -1 gives adj -1, epochSecond
        // 9 and adjMod 999999999.
        long mod = nano % 1000000000L;
        int adjMod = (int) (mod + (1000000000L & (((mod ^ 1000000000L) & (-mod | mod)) >> 63)));
        return new EpochInstant(adjMod, epochSecond);
    }
}

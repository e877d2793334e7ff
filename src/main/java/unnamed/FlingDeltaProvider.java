/*
 * Builds a scroll delta by adding three packed values: the region's left and top packed into one
 * long, the rounded current velocity, and the previous delta after decay alignment.
 */
package unnamed;

public final class FlingDeltaProvider implements DeltaCalculator {
    public LongProvider velocityProvider;
    public Aligner decay;
    public long lastVelocity;

    @Override
    public final long scrollDelta(IntRegion density, long userDelta, LayoutDir state, long previousDelta) {
        long v = velocityProvider.get();
        // Both packed floats are NaN: fall back to the last value.
        if ((9223372034707292159L & v) == 9205357640488583168L) v = lastVelocity;
        // Remembered so that a later NaN reading can reuse it.
        lastVelocity = v;
        long aligned = decay.align(previousDelta, 0L, state);
        return IntPairs.add(
                IntPairs.add(((long) density.left << 32 | density.top & 0xFFFFFFFFL), ValueUtils.roundPacked(v)),
                aligned);
    }

}

/*
 * Action whose execute returns buildResult, which turns a start second, an end second and a Zone
 * into an IntervalResult. equals and hashCode cover all three fields, so intervals with the same
 * values behave as equal keys. Despite their names, startSecond and endSecond hold milliseconds, the
 * duration and the delay of a tween (BatteryWatchCollector passes 45 or 150 with no delay), so
 * multiplying by 1000000 gives nanoseconds.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class TimedInterval implements AnimSpec {
    public final int endSecond;
    public final int startSecond;
    public final Zone zone;

    public TimedInterval(int startSecond, int endSecond, Zone zone) {
        this.startSecond = startSecond;
        this.endSecond = endSecond;
        this.zone = zone;
    }

    public final IntervalResult buildResult() {
        IntervalResult result = new IntervalResult();
        result.startSecond = this.startSecond;
        result.endSecond = this.endSecond;
        IntervalRange range = new IntervalRange();
        range.startSecond = this.startSecond;
        range.zone = this.zone;
        // The long literal makes each product a long, so it cannot overflow int. For example,
        // startSecond 5 gives startNanos 5000000.
        range.startNanos = this.startSecond * 1000000L;
        range.endNanos = this.endSecond * 1000000L;
        // The first fence orders the writes to range before it is wrapped. The second orders the
        // writes to result before it is returned.
        VarHandle.storeStoreFence();
        result.wrapper = new Wrapper(range);
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedInterval) {
            TimedInterval timedInterval = (TimedInterval) obj;
            if (timedInterval.startSecond == this.startSecond && timedInterval.endSecond == this.endSecond && Intrinsics.areEqual(timedInterval.zone, this.zone)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with multiplier 31. With a zone hash of 0, start 2 and end 3,
        // this gives (0 + 62) * 31 + 3 = 1925.
        return (this.zone.hashCode() + this.startSecond * 31) * 31 + this.endSecond;
    }

    @Override
    public final FrameTimingSource execute(Context2 context2) {
        return buildResult();
    }
}

package unnamed;

public interface FrameTimingSource extends DurationSpec {
    // getSeconds and getMinutes give a tween's duration and delay in milliseconds (see
    // TimedInterval), so their sum times 1000000 is the whole time in nanoseconds.
    @Override
    default long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        int seconds = this.getSeconds();
        return (this.getMinutes() + seconds) * 1000000L;
    }

    int getSeconds();
    int getMinutes();
}

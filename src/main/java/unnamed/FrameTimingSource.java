package unnamed;

public interface FrameTimingSource extends DurationSpec {
    @Override
    default long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        int seconds = this.getSeconds();
        return (this.getMinutes() + seconds) * 1000000L;
    }

    int getSeconds();
    int getMinutes();
}

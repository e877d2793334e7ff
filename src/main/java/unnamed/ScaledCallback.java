/*
 * A Converter that takes a Long frame value and reads the current FrameScope from target. It
 * passes both, with the stored scale, timeline, listener and delegate, to FrameUtils.applyFrame,
 * and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledCallback implements Converter {

    public CallbackBox target;
    public float scale;
    public Timeline mode;
    public FrameState listener;
    public Converter delegate;

    @Override
    public final Object convert(Object value) {
        CallbackBox base = target;
        float scaleValue = scale;
        Timeline timeline = mode;
        FrameState listener = this.listener;

        Object inner = base.value;
        Converter baseFunc = delegate;
        // A non-Long input throws ClassCastException; a null input throws on unboxing.
        long scaledValue = ((Long) value);
        FrameScope scope = (FrameScope) inner;

        FrameUtils.applyFrame(scope, scaledValue, scaleValue, timeline, listener, baseFunc);

        return Unit.INSTANCE;
    }
}

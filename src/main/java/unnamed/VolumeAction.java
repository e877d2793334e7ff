/*
 * A volume slider's change handler (SettingsSectionLambda kind 1). Kinds 0 to 5 are the speaker,
 * intercom, music, phone, FM and music-under-intercom sliders. It turns the slider position into
 * a volume RequestAction for the unit (container = the app container in state) and hands that
 * request to viewModel, the screen's onAction, which runs it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class VolumeAction implements Converter {
    /** RequestAction's volume types (those sent through updateLgValue), in slider order. */
    private static final byte[] REQUEST_TYPES = {0, 3, 1, 2, 8, 5};
    public final byte kind;
    public Converter viewModel;
    public ViewModelHost state;

    public VolumeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        int level = ((Number) value).intValue();
        if (kind == 5) {
            // Music under intercom is shown as zero-based steps of 10 percent (step 9 = 100%);
            // the unit stores 0 for 100%, 9 for 10% and the step itself in between.
            level = level >= 9 ? 0 : level <= 0 ? 9 : level;
        }
        RequestAction request = new RequestAction(REQUEST_TYPES[kind]);
        request.value = level;
        request.container = state;
        VarHandle.storeStoreFence();
        return viewModel.convert(request);
    }
}

/*
 * The intercom group rows (SettingsSectionLambda kind 3): kinds 4 to 8 are wait for pairing, stop
 * pairing, start group intercom, stop group intercom and end all calls; viewModel is the screen's
 * onAction and state the app container. Only the shape: which unit command each kind sends is
 * not in the first commit, so invoke sends nothing yet.
 */
package unnamed;

import kotlin.Unit;

public final class CallAction implements ComposableCallback {
    public final byte kind;
    public Converter viewModel;
    public ViewModelHost state;

    public CallAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

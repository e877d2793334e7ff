/*
 * The intercom group rows (SettingsSectionLambda kind 3): kinds 4 to 8 are wait for pairing, stop
 * pairing, start group intercom, stop group intercom and end all calls; viewModel is the screen's
 * onAction and state the app container. Each sends RequestAction type 12, the one-byte command
 * under 8199, with the row's number in order (kind - 3: 1 to 5), and returns the runner's answer.
 * Kind 9 (value 6) is forget all riders, sent by IntercomScreen once the reset is confirmed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CallAction implements ComposableCallback {
    public final byte kind;
    public Converter viewModel;
    public ViewModelHost state;

    public CallAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RequestAction request = new RequestAction((byte) 12);
        request.value = kind - 3;
        request.container = state;
        VarHandle.storeStoreFence();
        return viewModel.convert(request);
    }
}

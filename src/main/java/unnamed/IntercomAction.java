/*
 * The intercom screen's per-rider row actions (SettingsSectionLambda kind 3): kind 0 pairs with
 * rider index (0, 1, 2 for A, B, C), kind 1 calls that rider. On click it builds the
 * RequestAction (type 10 pair, 11 call) for the host's connection and hands it to viewModel, the
 * screen's request runner, whose answer it returns.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntercomAction implements ComposableCallback {
    public Converter viewModel;
    public ViewModelHost state;
    public int index;
    public final byte kind;

    public IntercomAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RequestAction request = new RequestAction(kind == 0 ? (byte) 10 : (byte) 11);
        request.value = index;
        request.container = state;
        VarHandle.storeStoreFence();
        return viewModel.convert(request);
    }
}

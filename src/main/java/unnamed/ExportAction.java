/*
 * The export rows' handler: kind 0 exports the audio profiles, kind 1 the app settings. It notes
 * which export is pending (the kind, as an Integer) in state, for the file-created callback, and
 * asks the create-document launcher (viewModel) for a file with a suggested name.
 */
package unnamed;

import kotlin.Unit;

public final class ExportAction implements ComposableCallback {
    public final byte kind;
    public Context2 viewModel;
    public MutableStateHolder state;

    public ExportAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Integer.valueOf(kind));
        viewModel.launch(kind == 0 ? "talkctrl-profiles.json" : "talkctrl-settings.json");
        return Unit.INSTANCE;
    }
}

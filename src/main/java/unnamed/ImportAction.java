/*
 * The import row's handler: asks the open-document launcher for a JSON file (profiles or
 * settings; the file-picked callback tells them apart).
 */
package unnamed;

import kotlin.Unit;

public final class ImportAction implements ComposableCallback {
    public final Context2 launcher;

    public ImportAction(Context2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"application/json"});
        return Unit.INSTANCE;
    }
}

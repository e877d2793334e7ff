/*
 * The Update section's two row actions (UpdateCheckScreen): kind 0, the check row, starts the
 * update-info lookup for the model (subject); kind 1, the download row, starts the download of the
 * UpdateInfo in subject. Each hands its holders to an UpdateCheckTask of the same kind.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateCallback implements ComposableCallback {
    public final byte kind;
    public Object subject;
    public CoroutineScope state;
    public Context context;
    /** Kind 0: isChecking, message, latest info, changelog. Kind 1: progress, language, message, result. */
    public MutableStateHolder stateA;
    public MutableStateHolder stateB;
    public MutableStateHolder stateC;
    public MutableStateHolder stateD;

    public UpdateStateCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateCheckTask task = new UpdateCheckTask(kind);
        task.context = context;
        task.scope = (ViewModelHost) state;
        task.payload = subject;
        task.progressState = stateA;
        if (kind == 0) {
            task.detailState = stateD;
            task.messageState = stateB;
            task.resultState = stateC;
        } else {
            task.detailState = stateB;
            task.messageState = stateC;
            task.resultState = stateD;
        }
        return task.call();
    }
}

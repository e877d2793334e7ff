/*
 * The changelog row's action (UpdateCheckScreen, kind 1): fetches the release notes of the model's
 * latest firmware (the changelog URL resource, through ImportCoroutine kind 6 on the IO dispatcher)
 * into the changelog holder; a failed fetch leaves a message in sourceFlag instead.
 */
package unnamed;

import android.content.Context;

import com.raldevex.talkctrl.R;
import kotlinx.coroutines.CoroutineScope;

public final class ChangelogCallback implements ComposableCallback {
    public final byte kind;
    public String model;
    public CoroutineScope state;
    public Context context;
    public MutableStateHolder changelog;
    public MutableStateHolder sourceFlag;

    public ChangelogCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (model != null) {
            sourceFlag.setValue(null);
            UpdateFetch.launch(state, context.getString(R.string.upd_changelog_url, model), changelog, sourceFlag,
                    context.getString(R.string.upd_check_failed));
        }
        return kotlin.Unit.INSTANCE;
    }
}

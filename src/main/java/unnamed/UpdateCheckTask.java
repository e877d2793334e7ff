/*
 * Runs one of two update actions chosen by kind, reading the captured context, scope and state
 * holders. Kind 0 starts an update-info lookup for a target string, and the other kind starts a
 * download for an UpdateInfo. Both return at once after launching a coroutine, and they use the
 * state holders to avoid starting twice.
 */
package unnamed;

import android.content.Context;

import com.raldevex.talkctrl.R;

import java.net.URI;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateCheckTask implements ComposableCallback {
    public Context context;
    public ViewModelHost scope;
    public MutableStateHolder progressState;
    public MutableStateHolder detailState;
    public MutableStateHolder messageState;
    public MutableStateHolder resultState;
    public Object payload;
    public final byte kind;

    public UpdateCheckTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String target = (String) this.payload;
                ViewModelHost viewModelHost = this.scope;
                MutableStateHolder busy = this.progressState;
                MutableStateHolder detail = this.detailState;
                Context context = this.context;
                MutableStateHolder message = this.messageState;
                MutableStateHolder result = this.resultState;
                // Nothing starts when the target is null or a lookup is already busy. Busy is set
                // true and the detail cleared before launching, so a second call made during the
                // lookup is ignored.
                if (target != null && !((Boolean) busy.getValue()).booleanValue()) {
                    busy.setValue(Boolean.TRUE);
                    detail.setValue(null);
                    CoroutineUtils.launch(viewModelHost, null, new UpdateInfoTask(target, context, message, result, detail, busy, null), 3);
                }
                return unit;
            default:
                UpdateInfo updateInfo = (UpdateInfo) this.payload;
                Context context2 = this.context;
                ViewModelHost viewModelHost2 = this.scope;
                MutableStateHolder progress = this.progressState;
                MutableStateHolder languageHolder = this.detailState;
                MutableStateHolder message2 = this.messageState;
                MutableStateHolder result2 = this.resultState;
                // A non-null progress value means a download is already running, so the call does
                // nothing.
                if ((Integer) progress.getValue() == null) {
                    UpdateStateKt updateStatus = UpdateStateKt.INSTANCE;
                    String language = ((LanguageItem) languageHolder.getValue()).code;
                    String template = updateInfo.urlTemplate;
                    URL url;
                    if (template != null) {
                        // The {language} placeholder is replaced with the selected language code,
                        // and the result is trimmed.
                        String address = StringsKt.trim(StringsKt.replace(template, "{language}", language, false)).toString();
                        if (address != null) {
                            if (address.startsWith("http://")) {
                                if (address.startsWith("http://")) {
                                    address = address.substring(7);
                                }
                                address = "https://".concat(address);
                            }
                            try {
                                URI uri = new URI(address);
                                // only the update host over https on the default port, without user info
                                if (Intrinsics.areEqual(uri.getScheme(), "https")
                                        && Intrinsics.areEqual(uri.getHost(), "update.cardosystems.com") && uri.getPort() == -1
                                        && uri.getUserInfo() == null) {
                                    url = uri.toURL();
                                } else {
                                    url = null;
                                }
                            } catch (Exception exception) {
                                url = null;
                            }
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    // An address that is missing, malformed or rejected by the checks shows the
                    // other-host message and starts nothing.
                    if (url == null) {
                        message2.setValue(context2.getString(R.string.upd_other_host));
                    } else {
                        // Progress is set to 0 before launching, which marks the download as
                        // running for the check above.
                        progress.setValue(0);
                        CoroutineUtils.launch(viewModelHost2, null, new UpdateWorker(context2, url, updateInfo, progress, message2, result2, null), 3);
                    }
                }
                return unit;
        }
    }
}

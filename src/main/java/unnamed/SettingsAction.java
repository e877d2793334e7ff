/*
 * The import confirmation's button (ScreenLambda kind 0; kind 1 is the only kind): closes the
 * dialog (firstArg's host, secondArg the pending-import holder), then on the main thread applies
 * the file (fourthArg, ImportCoroutine kind 1) and shows "imported" (kind 0, with thirdArg's
 * context), in that order.
 */
package unnamed;

import android.content.Context;

import com.raldevex.talkctrl.data.settings.SettingsFile;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class SettingsAction implements ComposableCallback {
    public final byte kind;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;

    public SettingsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelHost host = (ViewModelHost) firstArg;
        Context context = (Context) thirdArg;
        ((MutableStateHolder) secondArg).setValue(null);
        // On the main thread, started dispatched (mask 2), so ImportCoroutine is entered through create.
        CoroutineUtils.launch(host, Dispatchers.getMain(), new ImportCoroutine(new AppLocaleConfig(context, (SettingsFile) fourthArg), null, (byte) 1), 2);
        CoroutineUtils.launch(host, Dispatchers.getMain(), new ImportCoroutine(context, null, (byte) 0), 2);
        return Unit.INSTANCE;
    }
}

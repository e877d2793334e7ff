/*
 * Zero-argument callback that holds an activity, a lock vault, a context, a PIN state holder and
 * an app container. On invoke it passes all five unchanged to CoroutineUtils.askFingerprint and
 * returns the unit value. The super call registers it as an arity-0 reference to PinLockScreenKt's
 * askFingerprint, whose descriptor lists the same five parameter types.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;

public final class AskFingerprintAction extends FunctionRef implements ComposableCallback {
    public AskFingerprintAction(Activity activity, SettingsStore lockVault, Context context, MutableStateHolder pinState, ViewModelHost appContainer) {
        super(0, PinLockScreenKt.class, "askFingerprint", "PinLockScreen$askFingerprint(Landroid/app/Activity;Lcom/example/talkctrl/data/lock/LockVault;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/example/talkctrl/AppContainer;)V", 0);
        this.activity = activity;
        this.lockVault = lockVault;
        this.context = context;
        this.pinState = pinState;
        this.appContainer = appContainer;
    }

    public final Activity activity;
    public final MutableStateHolder pinState;
    public final SettingsStore lockVault;
    public final Context context;
    public final ViewModelHost appContainer;

    @Override
    public final Object invoke() {
        MutableStateHolder pinState = this.pinState;
        ViewModelHost container = this.appContainer;
        CoroutineUtils.askFingerprint(this.activity, this.lockVault, this.context, pinState, container);
        return Unit.INSTANCE;
    }
}

/*
 * Bundles four unrelated UI actions into one callback, chosen by resumeLabel. The six Object
 * fields are untyped slots, and each branch casts them differently. Label 0 runs the screen-lock
 * reset flow, label 1 refreshes a picker registration, and label 2 saves a profile. Any other
 * label starts a firmware update service. The caller must fill the slots with the types that its
 * label's branch expects, or the casts fail.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.widget.Toast;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.update.FirmwareService;

import java.io.File;
import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BiometricResetFlow implements ComposableCallback {
    public Object context;
    public Object activity;
    public Object busyState;
    public Object resultState;
    public Object scope;
    public Object session;
    public final byte resumeLabel;

    public BiometricResetFlow(byte b) {
        resumeLabel = b;
    }

    @Override
    public final Object invoke() {
        byte i = this.resumeLabel;
        int anyChanged = 1;
        int itemChanged = 0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    Context context = (Context) this.context;
                    Activity activity = (Activity) this.activity;
                    MutableBooleanState mutableBooleanState = (MutableBooleanState) this.busyState;
                    MutableBooleanState mutableBooleanState2 = (MutableBooleanState) this.resultState;
                    CoroutineScope scope2 = (CoroutineScope) this.scope;
                    ViewModelHost viewModelHost = (ViewModelHost) this.session;
                    // The busy flag is cleared before the mode is decided, so every outcome below
                    // leaves it false.
                    mutableBooleanState.setValue(Boolean.FALSE);
                    ObservableState authInProgress = BiometricAuth.authInProgress;
                    StateLambda stateLambda = new StateLambda((byte) 2);
                    stateLambda.state = mutableBooleanState2;
                    VarHandle.storeStoreFence();
                    ResetAction resetAction = new ResetAction((byte) 4);
                    resetAction.scope = scope2;
                    resetAction.host = viewModelHost;
                    VarHandle.storeStoreFence();
                    Object objA;
                    try {
                        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                        objA = keyguardManager != null && keyguardManager.isDeviceSecure();
                    } catch (Throwable th) {
                        objA = ComposeHelpers.failureOf(th);
                    }
                    Boolean fallback = Boolean.TRUE;
                    // A failed keyguard lookup counts as a secure device
                    boolean deviceSecure = (Boolean) (objA instanceof ResultFailure ? fallback : objA);
                    // The activity counts as usable only if it exists and is neither finishing nor
                    // destroyed, because the prompt needs a live activity.
                    int i3 = activity != null && !activity.isFinishing() && !activity.isDestroyed() ? 1 : itemChanged;
                    // An insecure device maps to RESET_NOW. A secure device maps to
                    // ASK_SCREEN_LOCK when the activity is usable and to WAIT when it is not.
                    int iOrdinal = (!deviceSecure ? LockResetMode.RESET_NOW : i3 != 0 ? LockResetMode.ASK_SCREEN_LOCK : LockResetMode.WAIT).ordinal();
                    // Ordinal 0 runs the reset at once, ordinal 1 shows the prompt and ordinal 2
                    // does nothing. Any other ordinal reaches the no-match failure.
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                Failures.noWhenBranchMatched();
                                unit = null;
                            }
                        } else {
                            SimpleLambda simpleLambda = new SimpleLambda((byte) 13);
                            // The handler's primary action is the reset, and its secondary action
                            // updates resultState.
                            PromptResultHandler handler = new PromptResultHandler((byte) 4);
                            handler.primary = resetAction;
                            handler.secondary = stateLambda;
                            VarHandle.storeStoreFence();
                            CancellationSignal cancellationSignal = BiometricAuth.cancelSignal;
                            if (cancellationSignal != null) {
                                try {
                                    // Any earlier prompt is cancelled first, and a failure while
                                    // cancelling is captured and ignored.
                                    cancellationSignal.cancel();
                                } catch (Throwable th2) {
                                    ComposeHelpers.failureOf(th2);
                                }
                            }
                            // Each prompt gets its own attempt number and cancellation signal,
                            // stored globally so that later callbacks can tell whether they still
                            // belong to the newest attempt.
                            int i4 = BiometricAuth.pendingCounter + 1;
                            BiometricAuth.pendingCounter = i4;
                            CancellationSignal cancellationSignal2 = new CancellationSignal();
                            BiometricAuth.cancelSignal = cancellationSignal2;
                            BiometricAuth.pendingTime = SystemClock.elapsedRealtime();
                            try {
                                BiometricPrompt biometricPromptBuild = new BiometricPrompt.Builder(activity)
                                        .setTitle(activity.getString(R.string.lock_reset_prompt_title))
                                        .setSubtitle(activity.getString(R.string.lock_reset_prompt_subtitle))
                                        .setAllowedAuthenticators(32783).build();
                                biometricPromptBuild.authenticate(cancellationSignal2, activity.getMainExecutor(), new PromptFragment(handler, i4, cancellationSignal2, simpleLambda));
                            } catch (Exception e) {
                                // The error is reported only if no newer attempt has started
                                // since. Otherwise the failure of a stale prompt would clear a
                                // newer signal and show a spurious error.
                                if (i4 == BiometricAuth.pendingCounter && BiometricAuth.cancelSignal == cancellationSignal2) {
                                    BiometricAuth.cancelSignal = null;
                                    handler.onError(activity.getString(R.string.lock_reset_prompt_failed));
                                }
                            }
                        }
                    } else {
                        resetAction.invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    PickerState pickerState = (PickerState) this.context;
                    PickerOptions pickerOptions = (PickerOptions) this.activity;
                    PickerItem pickerItem = (PickerItem) this.busyState;
                    String str = (String) this.resultState;
                    Object value = this.scope;
                    Object[] objArr = (Object[]) this.session;
                    // Item changes are detected by reference and key changes by equality.
                    // anyChanged ends up 1 when either changed.
                    if (pickerState.item != pickerItem) {
                        pickerState.item = pickerItem;
                        itemChanged = 1;
                    }
                    if (!Intrinsics.areEqual(pickerState.key, str)) {
                        pickerState.key = str;
                    } else {
                        anyChanged = itemChanged;
                    }
                    pickerState.options = pickerOptions;
                    pickerState.value = value;
                    pickerState.inputs = objArr;
                    SubscriptionHandle entry = pickerState.entry;
                    // Only an existing registration is redone, and only when the item or key
                    // changed. For example, a new value with the same item and key keeps the
                    // current entry.
                    if (entry != null && anyChanged != 0) {
                        entry.unregister();
                        pickerState.entry = null;
                        pickerState.register();
                    }
                    return unit;
                }
            case 2:
                {
                    UnitState deviceState = (UnitState) this.activity;
                    Context context2 = (Context) this.context;
                    CoroutineScope scope3 = (CoroutineScope) this.scope;
                    MutableBooleanState mutableBooleanState3 = (MutableBooleanState) this.busyState;
                    ViewModelHost viewModelHost2 = (ViewModelHost) this.session;
                    ProfileDraft profileDraft = (ProfileDraft) this.resultState;
                    // Here the busy state is cleared to null, not to false.
                    mutableBooleanState3.setValue(null);
                    AudioState audioState = deviceState.user;
                    PeriodInfo periodInfo = deviceState.volumes;
                    if (audioState != null && periodInfo != null) {
                        // The saved toast appears as soon as the save coroutine is launched, not
                        // after it completes.
                        CoroutineUtils.launch(scope3, null, new ProfileSaveLambda(viewModelHost2, profileDraft, audioState, periodInfo, null, (byte) 10), 3);
                        Toast.makeText(context2, context2.getString(R.string.profile_saved), 0).show();
                    } else {
                        Toast.makeText(context2, context2.getString(R.string.profile_nothing_to_save), 0).show();
                    }
                    return unit;
                }
            default:
                {
                    UnitState deviceState2 = (UnitState) this.activity;
                    FirmwareFile firmwareFile = (FirmwareFile) this.resultState;
                    Context context3 = (Context) this.context;
                    Context2 context22 = (Context2) this.scope;
                    String str2 = (String) this.session;
                    ((MutableBooleanState) this.busyState).setValue(Boolean.FALSE);
                    String str3 = deviceState2.address;
                    if (firmwareFile != null && str3 != null) {
                        // The permission request does not block, and the update starts whether or
                        // not it is granted.
                        if (!Permissions.isGranted(context3, "android.permission.POST_NOTIFICATIONS")) {
                            context22.requestPermission("android.permission.POST_NOTIFICATIONS");
                        }
                        File fileFileSync = firmwareFile.file;
                        // The v3 extra is true only when the chosen protocol equals ProtocolV3,
                        // which is the case when the name is "Flow_Lite".
                        boolean zR = Intrinsics.areEqual(str2, "Flow_Lite");
                        ProtocolV3 protocolV3 = ProtocolV3.INSTANCE;
                        boolean zEquals = (zR ? protocolV3 : ProtocolV2.INSTANCE).equals(protocolV3);
                        AtomicStateRef atomicStateRef = FirmwareService.state;
                        if (!((Progress) atomicStateRef.getValue()).active) {
                            atomicStateRef.setValue(new Progress(63));
                        }
                        context3.startForegroundService(new Intent(context3, FirmwareService.class)
                                .setAction("com.raldevex.talkctrl.UPDATE_START").putExtra("address", str3)
                                .putExtra("file", fileFileSync.getPath()).putExtra("v3", zEquals));
                    }
                    return unit;
                }
        }
    }
}

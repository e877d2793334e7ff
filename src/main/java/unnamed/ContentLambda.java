/*
 * Holds up to six captured values and, when invoked as a composable body with a composer and an
 * integer of change flags, renders one of two pieces of UI chosen by kind. Kind 0 builds a
 * BiometricResetFlow from all six values, keeps it in the composer's remembered slot and uses it
 * as a button's click callback. Every other kind forwards the six values to
 * ComponentFactory.listItem. The argument fields must be set before the first invoke, because each
 * branch casts them to the types it expects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction, this selects the branch in invoke, so the argument fields must hold
     * the types that branch casts to.
     */
    public final byte kind;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Context context = (Context) this.firstArg;
                Activity activity = (Activity) this.secondArg;
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ViewModelHost viewModelHost = (ViewModelHost) this.fourthArg;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.fifthArg;
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.sixthArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two flag bits equal 2, as with
                // flags 6. If shouldExecute refuses, skipToGroupEnd keeps the composer's group
                // positions in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The non-short-circuit | makes every changed call run, so each input is still
                    // compared after an earlier one has already reported a change.
                    boolean b = composer.changed(context) | composer.changed(activity);
                    boolean b2 = composer.changed(scope) | b;
                    boolean b3 = composer.changed(viewModelHost);

                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt on first composition or when the context, activity,
                    // model info or host changes. The two state holders are not compared, so a new
                    // holder on its own keeps the old callback.
                    if (b2 || b3 || remembered == ComposerSentinels.EMPTY) {
                        remembered = new BiometricResetFlow((byte) 0);
                        ((BiometricResetFlow) remembered).context = context;
                        ((BiometricResetFlow) remembered).activity = activity;
                        ((BiometricResetFlow) remembered).busyState = mutableStateHolder;
                        ((BiometricResetFlow) remembered).resultState = mutableStateHolder2;
                        ((BiometricResetFlow) remembered).scope = scope;
                        ((BiometricResetFlow) remembered).session = viewModelHost;
                        // The fence orders the field writes before the object is published through
                        // the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }

                    CollectionUtils.button(
                            (ComposableCallback) remembered,
                            null,
                            false,
                            null,
                            null,
                            null,
                            LockResetButton.buttonContent,
                            composer,
                            805306368, 510
                    );

                } else composer.skipToGroupEnd();
                return unit;
            }
            default: {
                ModifierChain modifier = (ModifierChain) this.firstArg;
                String visible = (String) this.secondArg;
                String icon =  (String)  this.thirdArg;
                UiModifier containerModifier = (UiModifier) this.fourthArg;
                String editable =  (String)  this.fifthArg;
                ComposableCallback content = (ComposableCallback) this.sixthArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are read but not used, and ChangedFlags.force(3073) supplies
                // the flags that are passed on.
                ComponentFactory.listItem(modifier, visible, icon, containerModifier, editable, content, composer, ChangedFlags.force(3073));
                return unit;
            }
        }
    }
}

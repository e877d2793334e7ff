/*
 * Composable bodies selected by kind, each reading its captured values from four generic argument
 * fields that must be set before invoke. Kind 0 remembers a SettingsAction and shows it as a
 * button. Kind 1 emits a layout node with a placement callback, composes captured content inside
 * it and passes a remembered ToggleAction to a captured slot. Kind 2 forwards to ByteReader.card,
 * and every other kind forwards to AppBars.topBar. The remembered objects live in the composer's
 * slots, so they are rebuilt only when their check allows it.
 */
package unnamed;

import android.content.Context;

import com.raldevex.talkctrl.data.settings.SettingsFile;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;

    public ScreenLambda(byte kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        SentinelValue empty = ComposerSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ViewModelHost viewModelHost = (ViewModelHost) this.secondArg;
                Context context = (Context) this.thirdArg;
                SettingsFile settingsFile = (SettingsFile) this.fourthArg;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.firstArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two flag bits equal to 2 allow skipping, and skipToGroupEnd then keeps
                // the composer's group positions in step.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The host, context and settings file are compared with non-short-circuit |,
                    // and the action is rebuilt when any of them changes or on first composition.
                    // The state holder is not compared, so swapping only the holder keeps the old
                    // action.
                    boolean changedHost = composer.changed(viewModelHost);
                    boolean changedContext = composer.changed(context) | changedHost;
                    boolean changedSettings = composer.changed(settingsFile) | changedContext;

                    Object remembered = composer.rememberedValue();
                    if (changedSettings || remembered == empty) {
                        remembered = new SettingsAction((byte) 1);
                        ((SettingsAction) remembered).firstArg = viewModelHost;
                        ((SettingsAction) remembered).secondArg = mutableStateHolder;
                        ((SettingsAction) remembered).thirdArg = context;
                        ((SettingsAction) remembered).fourthArg = settingsFile;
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
                            SettingsContent.buttonContent,
                            composer,
                            805306368, 510
                    );
                } else composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                UiModifier modifier = (UiModifier) this.secondArg;
                MutableStateHolder state = (MutableStateHolder) this.firstArg;
                ComposableContent focusRequester = (ComposableContent) this.thirdArg;
                ActionSlot soundHandler = (ActionSlot) this.fourthArg;
                Composer composer = (Composer) obj;
                int hashCode = (Integer) obj2;
                if (composer.shouldExecute(hashCode & 1, (hashCode & 3) != 2)) {

                    Object remembered = composer.rememberedValue();

                    // The placement callback depends only on the state holder and is created once,
                    // on first composition. A different holder passed later is not picked up.
                    if (remembered == empty) {
                        remembered = new LanguageCallback((byte) 3);
                        ((LanguageCallback) remembered).firstArg = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }

                    UiModifier modifier1 = CollectionUtils.onPlaced(modifier, (Converter) remembered);
                    MeasureRule measurePolicy = BoxLayouts.measurePolicy(ProfileParser.defaultAlignment, true);
                    // The node's key is the hash of the composer's 64-bit compound key, and it
                    // reuses the variable that held the incoming flags once the skip check is
                    // done.
                    hashCode = Long.hashCode(composer.compoundKeyHash);
                    Object currentCompositionLocalMap = composer.currentLocalMap();
                    UiModifier composed = ByteReader.materializeModifier(composer, modifier1);
                    NodeCompanion.INSTANCE.getClass();
                    // The node is opened here and closed by end(true) below. In between it is
                    // created when inserting or reused otherwise, and then gets its policy, local
                    // map, key hash and modifier in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(
                            ProfileParser.setMeasurePolicy,
                            composer,
                            measurePolicy
                    );
                    NodeUpdater.set(
                            ProfileParser.setLocalMap,
                            composer,
                            currentCompositionLocalMap
                    );
                    NodeUpdater.set(
                            ProfileParser.setKeyHash,
                            composer,
                            hashCode
                    );
                    NodeUpdater.updateHash(composer);
                    NodeUpdater.set(
                            ProfileParser.setModifier,
                            composer,
                            composed
                    );
                    // The captured content is composed as the box's child before the toggle slot.
                    focusRequester.invoke(composer, 0);

                    Object rememberedAction = composer.rememberedValue();
                    // Like the placement callback, the ToggleAction is made once and stays bound
                    // to the first state holder.
                    if (rememberedAction == empty) {
                        rememberedAction = new ToggleRequest((byte) 8);
                        ((ToggleRequest) rememberedAction).firstArg = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedAction);
                    }

                    soundHandler.content(
                            (ComposableCallback) rememberedAction, composer, 6);
                    // This closes the node that startReusableNode opened, so it belongs only in
                    // the branch that opened it; the skip branch opens nothing.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ScopeInstance boxScopeInstance = (ScopeInstance) this.secondArg;
                UiModifier surfaceModifier = (UiModifier) this.thirdArg;
                CardColorSpec cardColors = (CardColorSpec) this.fourthArg;
                AlignmentSpec alignment = (AlignmentSpec) this.firstArg;
                Composer composer = (Composer) obj;

                ((Integer) obj2).intValue();

                ByteReader.card(
                        boxScopeInstance,
                        surfaceModifier,
                        cardColors,
                        alignment,
                        composer,
                        ChangedFlags.force(1)
                );
                return unit;
            }
            default: {
                BarColors appBarColors = (BarColors) this.secondArg;
                BarLayout barLayout = (BarLayout) this.thirdArg;
                TitleSpec backTitle = (TitleSpec) this.fourthArg;
                ComposableContent resettedAlwaysForwardCacheIfPressed = (ComposableContent) this.firstArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored here as well, and ChangedFlags.force(433)
                // supplies the flags for the top bar.
                AppBars.topBar(appBarColors, barLayout, backTitle, resettedAlwaysForwardCacheIfPressed, composer2, ChangedFlags.force(433));
                return unit;
            }
        }
    }
}

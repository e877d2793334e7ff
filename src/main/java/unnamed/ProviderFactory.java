/*
 * Returns a default value, or runs a side effect, chosen by kind, so one class serves many factory
 * roles. Cases that allocate build new objects on each call, so mutable holders are never shared
 * between calls. Route cases return a SingletonSerializer holding the route's fully qualified
 * class name, its single instance and an empty annotation array.
 */
package unnamed;

import com.raldevex.talkctrl.data.settings.SettingsFile;
import com.raldevex.talkctrl.ui.nav.RadioRoute;
import com.raldevex.talkctrl.ui.nav.RidingRoute;
import com.raldevex.talkctrl.ui.nav.SettingsRoute;
import com.raldevex.talkctrl.ui.nav.UnitRoute;
import com.raldevex.talkctrl.ui.nav.UpdateRoute;
import com.raldevex.talkctrl.ui.nav.YouRoute;
import com.raldevex.talkctrl.update.FirmwareService;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class ProviderFactory implements ComposableCallback {
    /**
     * Fixed at construction, it selects the case in create. Values outside 0 to 24 fall to the
     * default branch.
     */
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                RadioRoute route = RadioRoute.INSTANCE;
                Annotation[] empty = new Annotation[0];
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.RadioRoute", route, empty);
            }
            case 1: {
                RidingRoute route = RidingRoute.INSTANCE;
                Annotation[] empty = new Annotation[0];
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.RidingRoute", route, empty);
            }
            case 2: {
                long default1 = ColorValues.defaultColor;
                // A fresh holder starting at ColorValues.defaultColor; the fence orders that store
                // before the holder is returned.
                ColorHolder mutatorMutex = new ColorHolder();
                mutatorMutex.value = default1;
                // barrier
                VarHandle.storeStoreFence();
                return mutatorMutex;
            }
            case 3: {
                // A new empty LinkedHashMap on each call, which keeps insertion order.
                LinkedHashMap snapshotList = new LinkedHashMap();
                return new MapHolder(snapshotList);
            }
            // Kinds 4, 6, 13 and 14 all yield null.
            case 4: {
                return null;
            }
            case 5: {
                return new IntHolder(0);
            }
            case 6: {
                return null;
            }
            case 7: {
                // Kinds 7 and 8 are identical: a CodecPair using BaseCodec.INSTANCE on both sides.
                SettingsFile.Companion companion = SettingsFile.Companion;
                BaseCodec defaultMap = BaseCodec.INSTANCE;
                return new CodecPair(defaultMap, defaultMap, (byte) 1);
            }
            case 8: {
                SettingsFile.Companion companion = SettingsFile.Companion;
                BaseCodec defaultMap = BaseCodec.INSTANCE;
                return new CodecPair(defaultMap, defaultMap, (byte) 1);
            }
            case 9: {
                SettingsRoute route = SettingsRoute.INSTANCE;
                Annotation[] empty = new Annotation[0];
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.SettingsRoute", route, empty);
            }
            case 10: {
                AnimatableState state = BiometricAuth.authInProgress;
                // Kind 10 runs for its effect, moving BiometricAuth to AuthState.CHANGE, and
                // returns unit.
                BiometricAuth.setState(AuthState.CHANGE);
                return unit;
            }
            case 11: {
                // The corner presets go in from extraSmall to extraLarge.
                CornerShape a = CornerPresets.extraSmall;
                CornerShape b = CornerPresets.small;
                CornerShape c = CornerPresets.medium;
                CornerShape d = CornerPresets.large;
                CornerShape f = CornerPresets.extraLarge;
                return new CornerScale(a,b,c,d,f);
            }
            case 12: {
                return FloatUtils.wrap(0.0f);
            }
            case 13: {
                return null;
            }
            case 14: {
                return null;
            }
            case 15: {
                // Kinds 15 to 17 return shared instances or whatever ValueUtils.createDefault
                // builds.
                return TextDefaults.INSTANCE;
            }

            case 16: {
                return DefaultEntry.INSTANCE;
            }
            case 17: {
                return ValueUtils.createDefault();
            }
            case 18: {
                // The TypeScale constructor takes 30 styles, and the same 15 are passed twice in
                // the same order. That order is not the numeric order of their names.
                StyleSpec m1 = TextStyles.textStyle4;
                StyleSpec m2 = TextStyles.textStyle5;
                StyleSpec m3 = TextStyles.textStyle6;
                StyleSpec m4 = TextStyles.textStyle7;
                StyleSpec m5 = TextStyles.textStyle8;
                StyleSpec m6 = TextStyles.textStyle9;
                StyleSpec m7 = TextStyles.textStyle13;
                StyleSpec m8 = TextStyles.textStyle14;
                StyleSpec m9 = TextStyles.textStyle15;
                StyleSpec m10 = TextStyles.textStyle1;
                StyleSpec m11 = TextStyles.textStyle2;
                StyleSpec m12 = TextStyles.textStyle3;
                StyleSpec m13 = TextStyles.textStyle10;
                StyleSpec m14 = TextStyles.textStyle11;
                StyleSpec m15 = TextStyles.textStyle12;

                return new TypeScale(m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11,m12,m13,m14,m15,
                        m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11,m12,m13,m14,m15);
            }
            case 19: {
                return Boolean.FALSE;
            }
            case 20: {
                UnitRoute route = UnitRoute.INSTANCE;
                Annotation[] empty = new Annotation[0];
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.UnitRoute", route, empty);
            }
            case 21: {
                // A new state starting at false on each call.
                Boolean initial = Boolean.FALSE;
                return ComposeHelpers.createState(initial);
            }
            case 22: {
                UpdateRoute route = UpdateRoute.INSTANCE;
                Annotation[] empty = new Annotation[0];
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.UpdateRoute", route, empty);
            }
            case 23: {
                FirmwareServiceCompanion companion = FirmwareService.Companion;
                AtomicStateRef state = FirmwareService.state;
                // Kind 23 touches FirmwareService.state only when the current status is not
                // active, and it returns unit either way. Kind 24 returns unit with no effect.
                if (!((Progress) state.getValue()).active) {
                    state.setValue(new Progress(63));
                }
                return unit;
            }
            case 24: {
                return unit;
            }
            // Any other kind, including negative ones, returns the YouRoute serializer.
            default: {
                YouRoute route = YouRoute.INSTANCE;
                Annotation[] empty = new Annotation[0];
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.YouRoute", route, empty);
            }
        }
    }
}

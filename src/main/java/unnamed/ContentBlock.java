/*
 * The composition root that MainActivity sets as content (kind 18). It applies the app theme
 * (the light or dark CtrlPalette, provided through ColorLocal.current), then the lock gate: while
 * the app lock is enabled and the session is not unlocked it shows the lock screen instead of the
 * app. Otherwise it shows the navigation host over the eight route objects, starting at Unit: a
 * top bar with Back while there is somewhere to go back to, the top route's destination, and a
 * bar with one item per destination. A SHOW_UPDATE intent (lockRequest set by handleIntent)
 * opens Update and clears the flag; the system back pops the stack.
 */
package unnamed;

import android.content.res.Configuration;

import com.raldevex.talkctrl.MainActivity;
import com.raldevex.talkctrl.ui.nav.AudioRoute;
import com.raldevex.talkctrl.ui.nav.IntercomRoute;
import com.raldevex.talkctrl.ui.nav.RadioRoute;
import com.raldevex.talkctrl.ui.nav.RidingRoute;
import com.raldevex.talkctrl.ui.nav.SettingsRoute;
import com.raldevex.talkctrl.ui.nav.UnitRoute;
import com.raldevex.talkctrl.ui.nav.UpdateRoute;
import com.raldevex.talkctrl.ui.nav.YouRoute;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContentBlock implements Function2 {
    public static final Object[] DESTINATIONS = {UnitRoute.INSTANCE, AudioRoute.INSTANCE, IntercomRoute.INSTANCE, RadioRoute.INSTANCE, RidingRoute.INSTANCE, SettingsRoute.INSTANCE, YouRoute.INSTANCE, UpdateRoute.INSTANCE};
    public static final CtrlPalette LIGHT = new CtrlPalette(false, color(0xFF1E6FD9), color(0xFF0B4DA2), color(0xFFF7F8FA), color(0xFFFFFFFF), color(0xFFEEF1F5), color(0xFFC3CAD4), color(0xFF8A94A3), color(0xFFE1E5EB), color(0xFF14181F), color(0xFF5C6675), color(0xFFA3ABB7), color(0xFFD5DAE1), color(0xFFFFFFFF), color(0xFFE1E5EB), color(0xFF1E6FD9), color(0xFFEEF1F5), color(0xFFC62828), color(0xFFFFFFFF), color(0xFFFFFFFF));
    public static final CtrlPalette DARK = new CtrlPalette(true, color(0xFF6EA8FF), color(0xFFA9CBFF), color(0xFF101317), color(0xFF181C22), color(0xFF222831), color(0xFF3A424E), color(0xFF5E6878), color(0xFF2A313B), color(0xFFECEFF3), color(0xFFA3ABB7), color(0xFF5E6878), color(0xFF3A424E), color(0xFFA3ABB7), color(0xFF2A313B), color(0xFF6EA8FF), color(0xFF222831), color(0xFFEF9A9A), color(0xFF3B0A0A), color(0xFF0B1A33));
    public final byte kind;
    public MainActivity activity;

    public ContentBlock(byte kind) {
        this.kind = kind;
    }

    /** A Compose colour value: the ARGB word in the high half, sRGB. */
    public static long color(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MainActivity activity = this.activity;
        ViewModelHost container = ViewModelHost.appGraph(activity);
        SettingsScreen.privacy(activity, container);
        boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        composer.startProviders(Collections.singletonMap(ColorLocal.current, dark ? DARK : LIGHT));
        BiometricAuth.listener = PinLockScreenKt.RELOCK;
        // BiometricAuth.authInProgress is true while the session is unlocked.
        if (CoroutineUtils.isLockEnabled((SettingsStore) container.settingsStore) && !((Boolean) BiometricAuth.authInProgress.getValue())) {
            composer.startGroup(1);
            composer.openNode(new UiNode("column", null));
            PinLockScreenKt.pinLockScreen(activity, container, composer);
            composer.closeNode();
            composer.endGroup();
        } else {
            composer.startGroup(2);
            navHost(activity, container, composer);
            composer.endGroup();
        }
        composer.endProviders();
        return Unit.INSTANCE;
    }

    private static void navHost(MainActivity activity, ViewModelHost container, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new NavController(UnitRoute.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        NavController nav = (NavController) remembered;
        activity.onBack = nav::popBackStack;
        MutableStateFlow lockRequest = (MutableStateFlow) container.lockRequest;
        if (Boolean.TRUE.equals(StateCollector.collectAsState(lockRequest, composer))) {
            lockRequest.setValue(Boolean.FALSE);
            nav.navigate(UpdateRoute.INSTANCE);
        }
        Object route = nav.currentRoute();
        if (nav.entries().size() > 1) {
            UiNode.button(composer, "←", () -> nav.popBackStack());
        }
        // Each destination composes in a group of its own, so its remembered slots stay its own.
        composer.startGroup(route.hashCode());
        composer.openNode(new UiNode("column", null));
        destination(route, container, composer);
        composer.closeNode();
        composer.endGroup();
        composer.openNode(new UiNode("row", null));
        for (Object destination : DESTINATIONS) {
            UiNode item = UiNode.button(composer, destination.toString().replace("Route", ""), () -> {
                nav.navigate(destination);
                return Unit.INSTANCE;
            });
            item.checked = destination.equals(route);
        }
        composer.closeNode();
    }

    /** The screen of one route. */
    private static void destination(Object route, ViewModelHost container, Composer composer) {
        if (route instanceof UnitRoute) {
            UnitScreen.content(container, composer);
        } else if (route instanceof AudioRoute) {
            AudioScreen.content(container, composer);
        } else if (route instanceof IntercomRoute) {
            IntercomScreen.content(container, composer);
        } else if (route instanceof SettingsRoute) {
            SettingsScreen.content(container, composer);
        } else if (route instanceof RadioRoute) {
            RadioScreen.content(container, composer);
        } else if (route instanceof RidingRoute) {
            composer.startReplaceGroup(5);
            RidingScreen.content(container, composer);
            composer.endReplaceGroup();
        } else if (route instanceof YouRoute) {
            composer.startReplaceGroup(7);
            YouScreen.content(container, composer);
            composer.endReplaceGroup();
        } else if (route instanceof UpdateRoute) {
            composer.startReplaceGroup(8);
            UpdateScreen.content(container, composer);
            composer.endReplaceGroup();
        }
    }
}

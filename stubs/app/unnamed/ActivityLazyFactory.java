/*
 * Stand-in for the lazy initializers of AndroidX activity's ComponentActivity (a merged lambda
 * class): kind 0 the fully-drawn reporter (here the report-fully-drawn tracker itself), kind 3 the
 * back dispatcher (the platform's OnBackInvokedDispatcher from Android 13 on, null before).
 * Kinds 2 and 4 stand for the default view-model factory and creation extras; the app keeps no
 * view models, so they give null.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class ActivityLazyFactory implements Function0 {
    public final byte kind;
    public ContextBase activity;

    public ActivityLazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.timeoutTracker;
            case 3:
                return Build.VERSION.SDK_INT >= 33 ? activity.getOnBackInvokedDispatcher() : null;
            default:
                return null;
        }
    }
}

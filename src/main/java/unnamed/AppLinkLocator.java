/*
 * The pieces of the app container a service needs, reached from its context: of gives them with
 * link, the app's link to the unit (an AppUnitLink over the container's BleConnection).
 */
package unnamed;

import android.content.Context;

public final class AppLinkLocator {
    public final Object link;

    public AppLinkLocator(Object link) {
        this.link = link;
    }

    public static AppLinkLocator of(Context context) {
        return new AppLinkLocator(new AppUnitLink((BleConnection) ViewModelHost.appGraph(context).connection));
    }
}

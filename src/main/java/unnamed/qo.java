/*
 * The pieces of the app container a service needs, reached from its context: y gives them with d,
 * the app's link to the unit (an lc2 over the container's BleConnection).
 */
package unnamed;

import android.content.Context;

public final class qo {
    public final Object d;

    public qo(Object d) {
        this.d = d;
    }

    public static qo y(Context context) {
        return new qo(new lc2((BleConnection) AppHelpers.appGraph(context).connection));
    }
}

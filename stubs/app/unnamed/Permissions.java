/*
 * Stand-in for AndroidX core's ContextCompat.checkSelfPermission under an invented name: whether
 * this process holds a permission (works on every API level).
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class Permissions {
    public static boolean isGranted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}

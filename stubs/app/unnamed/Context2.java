/*
 * Stand-in for AndroidX activity's ActivityResultLauncher under an invented name (the export and
 * import file pickers). launch hands its input (a file name to create, or the MIME types to open)
 * to onLaunch, which whoever made the launcher sets; with none set, nothing starts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class Context2 {
    public Function1 onLaunch;

    /** A permission request launcher's launch, under the name BiometricResetFlow uses. */
    public void requestPermission(String permission) {
        launch(permission);
    }

    public void launch(Object input) {
        if (onLaunch != null) {
            onLaunch.invoke(input);
        }
    }
}

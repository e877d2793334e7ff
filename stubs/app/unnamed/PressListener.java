/*
 * Stand-in for AndroidX lifecycle's DefaultLifecycleObserver under the invented name
 * PressListener, with only the two callbacks the app overrides: onDown runs on ON_STOP (the owner
 * left the foreground), onUp on ON_START (it came back).
 */
package unnamed;

public interface PressListener {
    void onDown(InputEvent owner);

    void onUp(InputEvent owner);
}

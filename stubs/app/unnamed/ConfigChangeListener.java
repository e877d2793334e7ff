/*
 * Stand-in for the one-shot lifecycle observer AndroidX's ComponentActivity registers to take back
 * the objects it kept across a configuration change (kind 1 of a merged class). The app keeps no
 * such objects, so on its first event it only removes itself.
 */
package unnamed;

public final class ConfigChangeListener implements LifecycleListener {
    public final byte kind;
    public ContextBase activity;

    public ConfigChangeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(InputEvent owner, int event) {
        activity.dispatcher.removeObserver(this);
    }
}

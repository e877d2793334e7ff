/*
 * The app container's feature switches. TalkCtrlApp turns enabled on at start; nothing in the app
 * reads it yet.
 */
package unnamed;

public final class FeatureFlags {
    public boolean enabled;
}

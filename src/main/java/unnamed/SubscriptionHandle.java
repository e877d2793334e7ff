/*
 * A registration that can be undone.
 */
package unnamed;

public interface SubscriptionHandle {
    void unregister();
}

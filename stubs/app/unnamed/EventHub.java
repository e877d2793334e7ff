/*
 * Stand-in for the lock object AndroidX savedstate's registry synchronizes its provider map on.
 */
package unnamed;

public final class EventHub {
}

/*
 * Four distinct ControlFlow instances with no state of their own, so only their identity tells
 * them apart.
 */
package unnamed;

public final class SingletonMarkers extends ControlFlow {
   public static final SingletonMarkers Primary = new SingletonMarkers();
   public static final SingletonMarkers Secondary = new SingletonMarkers();
   public static final SingletonMarkers Tertiary = new SingletonMarkers();
   public static final SingletonMarkers Quaternary = new SingletonMarkers();
}

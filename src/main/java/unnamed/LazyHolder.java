/*
 * Two shared LocalValue constants, each created once by Locals.staticLocalOf when the class loads.
 */
package unnamed;

public abstract class LazyHolder {
   public static final LocalValue primary = Locals.staticLocalOf(new Key((byte) 19));
   public static final LocalValue secondary = Locals.staticLocalOf(DefaultFactory.INSTANCE);
}

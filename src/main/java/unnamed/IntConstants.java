/*
 * Abstract Constants subclass with a static int ZERO that is set to 0 in its static initializer.
 */
package unnamed;

public abstract class IntConstants extends Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}

/*
 * Stand-in: holder of kotlin.Unit under the invented name yb2 (yb2.a is Unit.INSTANCE, the value
 * content blocks return).
 */
package unnamed;

import kotlin.Unit;

public final class yb2 {
    public static final Unit a = Unit.INSTANCE;
}

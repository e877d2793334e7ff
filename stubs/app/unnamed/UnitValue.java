/*
 * Stand-in: kotlin.Unit under the invented name its callers use. INSTANCE is the served library's
 * own Unit.INSTANCE, so Kotlin code comparing a result with Unit sees the same object.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

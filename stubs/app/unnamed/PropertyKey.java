/*
 * Stand-in: kotlin.reflect.KProperty under the invented name (the element type of a file's
 * delegated-property table).
 */
package unnamed;

public interface PropertyKey extends kotlin.reflect.KProperty<Object> {
}

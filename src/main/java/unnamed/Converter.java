/*
 * Single-method interface that maps one value to another; SelectableItem's onSelect has this type.
 */
package unnamed;

public interface Converter extends TypeConverter {
    Object convert(Object value);
}

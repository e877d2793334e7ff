/*
 * How a PickerState's value is kept.
 */
package unnamed;

public interface PickerOptions {
}

/*
 * What a PickerState registers with.
 */
package unnamed;

public interface PickerItem {
}

/*
 * Another name for ProfileSlot (the audio profile slots), as FirmwareTask reads the keys of
 * PreferenceKeys.profileKeys: ProfileSlot implements this.
 */
package unnamed;

public interface ProfileKey {
    String name();
}

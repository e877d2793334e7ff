/*
 * Snapshot of a connected unit: link state, address, transport flag, identity strings, battery,
 * firmware, user, volumes, capabilities, language, equalizer and preset lists, FM radio values,
 * music sharing and a version flag. All fields are final, so changes are made by building a new
 * object with the static copy. copy takes a bitmask saying which fields to keep from the old
 * snapshot. The four-argument constructor builds a mostly empty state, with its own mask choosing
 * defaults for link, address and rfcomm.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UnitState {
    /**
     * Compared with == in equals and in isConnected, never with equals.
     */
    public final ConnectionState link;
    public final String address;
    public final boolean rfcomm;
    public final Integer caipVersion;
    public final String name;
    public final String serial;
    public final String speedDial;
    public final Integer battery;
    public final boolean charging;
    public final Firmware firmware;
    public final String internalVersion;
    public final UserInfo user;
    public final VolumeLevels volumes;
    public final Capabilities caps;
    /**
     * languages and eqs are hashed without a null check, and copy calls getClass on them, so both
     * must be non-null. The short constructor fills them with the empty list.
     */
    public final List languages;
    public final List eqs;
    /**
     * presets is the only list typed as ArrayList, and it may be null; the short constructor
     * leaves it null and hashCode guards it.
     */
    public final ArrayList presets;
    public final int fmState;
    public final Double fmMhz;
    public final int fmPreset;
    public final int musicSharing;
    public final boolean unsupportedVersion;

    public UnitState(ConnectionState link, String address, boolean rfcomm, Integer caipVersion, String name,
            String serial, String speedDial, Integer battery, boolean charging, Firmware firmware,
            String internalVersion, UserInfo user, VolumeLevels volumes, Capabilities caps, List languages, List eqs,
            ArrayList presets, int fmState, Double fmMhz, int fmPreset, int musicSharing, boolean unsupportedVersion) {
        // Arguments are stored as given, without validation.
        this.link = link;
        this.address = address;
        this.rfcomm = rfcomm;
        this.caipVersion = caipVersion;
        this.name = name;
        this.serial = serial;
        this.speedDial = speedDial;
        this.battery = battery;
        this.charging = charging;
        this.firmware = firmware;
        this.internalVersion = internalVersion;
        this.user = user;
        this.volumes = volumes;
        this.caps = caps;
        this.languages = languages;
        this.eqs = eqs;
        this.presets = presets;
        this.fmState = fmState;
        this.fmMhz = fmMhz;
        this.fmPreset = fmPreset;
        this.musicSharing = musicSharing;
        this.unsupportedVersion = unsupportedVersion;
    }

    // Each set bit in mask keeps the corresponding field of state instead of the given value.
    public static UnitState copy(UnitState state, Integer caipVersion, String name, String serial, String speedDial,
            Integer battery, boolean charging, Firmware firmware, String internalVersion, UserInfo user,
            VolumeLevels volumes, Capabilities caps, ArrayList languages, ArrayList eqs, ArrayList presets,
            int fmState, Double fmMhz, int fmPreset, int musicSharing, boolean unsupportedVersion, int mask) {
        // The link never comes from an argument. With bit 1 clear it becomes CONNECTED, and with
        // bit 1 set the old link is kept.
        ConnectionState connected = ConnectionState.CONNECTED;
        ConnectionState newLink = (mask & 1) != 0 ? state.link : connected;
        // address and rfcomm always come from state, and copy never reads mask bits 2 and 4. The
        // per-field bits start at 8.
        String newAddress = state.address;
        boolean newRfcomm = state.rfcomm;
        // Each later field has the next power of two, from 8 for caipVersion up to 0x200000 for
        // unsupportedVersion. For example, mask 0x180 keeps the old battery and charging, takes
        // every other field from the arguments, and sets link to CONNECTED.
        Integer newCaipVersion = (mask & 8) != 0 ? state.caipVersion : caipVersion;
        String newName = (mask & 0x10) != 0 ? state.name : name;
        String newSerial = (mask & 0x20) != 0 ? state.serial : serial;
        String newSpeedDial = (mask & 0x40) != 0 ? state.speedDial : speedDial;
        Integer newBattery = (mask & 0x80) != 0 ? state.battery : battery;
        boolean newCharging = (mask & 0x100) != 0 ? state.charging : charging;
        Firmware newFirmware = (mask & 0x200) != 0 ? state.firmware : firmware;
        String newInternalVersion = (mask & 0x400) != 0 ? state.internalVersion : internalVersion;
        UserInfo newUser = (mask & 0x800) != 0 ? state.user : user;
        VolumeLevels newVolumes = (mask & 0x1000) != 0 ? state.volumes : volumes;
        Capabilities newCaps = (mask & 0x2000) != 0 ? state.caps : caps;
        List newLanguages;
        // A set bit 0x4000 keeps the old languages list; otherwise the argument list is used.
        if ((mask & 0x4000) != 0) {
            newLanguages = state.languages;
        } else {
            newLanguages = languages;
        }
        List newEqs;
        if ((0x8000 & mask) != 0) {
            newEqs = state.eqs;
        } else {
            newEqs = eqs;
        }
        // With bit 0x10000 clear, presets comes from the argument, which may be null.
        ArrayList newPresets = (0x10000 & mask) != 0 ? state.presets : presets;
        int newFmState = (0x20000 & mask) != 0 ? state.fmState : fmState;
        Double newFmMhz = (0x40000 & mask) != 0 ? state.fmMhz : fmMhz;
        int newFmPreset = (0x80000 & mask) != 0 ? state.fmPreset : fmPreset;
        int newMusicSharing = (0x100000 & mask) != 0 ? state.musicSharing : musicSharing;
        boolean newUnsupportedVersion = (mask & 0x200000) != 0 ? state.unsupportedVersion : unsupportedVersion;
        // Each getClass call throws NullPointerException for a null state, a null chosen link or a
        // null chosen list, before the new object is built.
        state.getClass();
        newLink.getClass();
        newLanguages.getClass();
        newEqs.getClass();
        return new UnitState(newLink, newAddress, newRfcomm, newCaipVersion, newName, newSerial, newSpeedDial,
                newBattery, newCharging, newFirmware, newInternalVersion, newUser, newVolumes, newCaps, newLanguages,
                newEqs, newPresets, newFmState, newFmMhz, newFmPreset, newMusicSharing, newUnsupportedVersion);
    }

    public final boolean isConnected() {
        // isConnected is true only for CONNECTED, so IDLE and any other state give false.
        return link == ConnectionState.CONNECTED;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UnitState) {
                UnitState other = (UnitState) o;
                // Nullable fields go through CollectionUtils.areEqual, while link and the
                // primitives use ==. Every one of the twenty-two fields must match for equals to
                // return true.
                if (link == other.link && Intrinsics.areEqual(address, other.address) && rfcomm == other.rfcomm
                        && Intrinsics.areEqual(caipVersion, other.caipVersion)
                        && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(serial, other.serial)
                        && Intrinsics.areEqual(speedDial, other.speedDial)
                        && Intrinsics.areEqual(battery, other.battery) && charging == other.charging
                        && Intrinsics.areEqual(firmware, other.firmware)
                        && Intrinsics.areEqual(internalVersion, other.internalVersion)
                        && Intrinsics.areEqual(user, other.user) && Intrinsics.areEqual(volumes, other.volumes)
                        && Intrinsics.areEqual(caps, other.caps)
                        && Intrinsics.areEqual(languages, other.languages)
                        && Intrinsics.areEqual(eqs, other.eqs) && Intrinsics.areEqual(presets, other.presets)
                        && fmState == other.fmState && Intrinsics.areEqual(fmMhz, other.fmMhz)
                        && fmPreset == other.fmPreset && musicSharing == other.musicSharing
                        && unsupportedVersion == other.unsupportedVersion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running total and multiplies by 31. A null field
        // adds 0.
        int i = link.hashCode() * 31;
        int zero = 0;
        String address = this.address;
        // rfcomm is folded in through HashHelpers.mixBoolean, and the same is done for charging
        // further down.
        int h = HashHelpers.mixBoolean((i + (address == null ? 0 : address.hashCode())) * 31, 31, rfcomm);
        Integer caipVersion = this.caipVersion;
        int h1 = (h + (caipVersion == null ? 0 : caipVersion.hashCode())) * 31;
        String name = this.name;
        int h2 = (h1 + (name == null ? 0 : name.hashCode())) * 31;
        String serial = this.serial;
        int h3 = (h2 + (serial == null ? 0 : serial.hashCode())) * 31;
        String speedDial = this.speedDial;
        int h4 = (h3 + (speedDial == null ? 0 : speedDial.hashCode())) * 31;
        Integer battery = this.battery;
        int h5 = HashHelpers.mixBoolean((h4 + (battery == null ? 0 : battery.hashCode())) * 31, 31, this.charging);
        Firmware firmware = this.firmware;
        int h6 = (h5 + (firmware == null ? 0 : firmware.hashCode())) * 31;
        String internalVersion = this.internalVersion;
        int h7 = (h6 + (internalVersion == null ? 0 : internalVersion.hashCode())) * 31;
        UserInfo user = this.user;
        int h8 = (h7 + (user == null ? 0 : user.hashCode())) * 31;
        VolumeLevels volumes = this.volumes;
        int h9 = (h8 + (volumes == null ? 0 : volumes.hashCode())) * 31;
        Capabilities caps = this.caps;
        int h10 = (h9 + (caps == null ? 0 : caps.hashCode())) * 31;
        // languages and eqs are used directly here, so a null list would throw
        // NullPointerException.
        int h11 = (languages.hashCode() + h10) * 31;
        int h12 = (eqs.hashCode() + h11) * 31;
        ArrayList presets = this.presets;
        int h13 = (h12 + (presets == null ? 0 : presets.hashCode())) * 31;
        int h14 = HashHelpers.mixInt(fmState, h13, 31);
        Double fmMhz = this.fmMhz;
        int h15 = (h14 + (fmMhz != null ? fmMhz.hashCode() : zero)) * 31;
        int h16 = HashHelpers.mixInt(fmPreset, h15, 31);
        int h17 = HashHelpers.mixInt(musicSharing, h16, 31);
        // The last field is added without the extra multiplication by 31.
        return Boolean.hashCode(unsupportedVersion) + h17;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UnitState(link=");
        builder.append(link);
        builder.append(", address=");
        builder.append(address);
        builder.append(", rfcomm=");
        builder.append(rfcomm);
        builder.append(", caipVersion=");
        builder.append(caipVersion);
        builder.append(", name=");
        // HashHelpers.appendAll is given, in order, name, the serial label, serial and the
        // speedDial label, and the chain below continues from speedDial.
        HashHelpers.appendAll(builder, name, ", serial=", serial, ", speedDial=");
        return builder.append(speedDial).append(", battery=").append(battery).append(", charging=").append(charging)
                .append(", firmware=").append(firmware).append(", internalVersion=").append(internalVersion)
                .append(", user=").append(user).append(", volumes=").append(volumes).append(", caps=").append(caps)
                .append(", languages=").append(languages).append(", eqs=").append(eqs).append(", presets=")
                .append(presets).append(", fmState=").append(fmState).append(", fmMhz=").append(fmMhz)
                .append(", fmPreset=").append(fmPreset).append(", musicSharing=").append(musicSharing)
                .append(", unsupportedVersion=").append(unsupportedVersion).append(")").toString();
    }

    public UnitState(ConnectionState link, String address, boolean rfcomm, int mask) {
        // Mask bit 1 sets the link to IDLE, bit 2 sets the address to null and bit 4 sets rfcomm
        // to false. For example, mask 7 gives IDLE, null and false whatever the arguments are.
        // Every other field starts as null, false or 0, and both languages and eqs start as the
        // empty list.
        this((mask & 1) != 0 ? ConnectionState.IDLE : link, (mask & 2) != 0 ? null : address,
                (mask & 4) != 0 ? false : rfcomm, null, null, null, null, null, false, null, null, null, null, null,
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, 0, null, 0, 0, false);
    }
}

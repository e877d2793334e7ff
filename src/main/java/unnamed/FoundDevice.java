/*
 * Immutable record of a device found during a scan: address, optional name, paired and cardo
 * flags, and optional signal strength.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FoundDevice {
    public final String address;
    public final String name;
    public final boolean paired;
    public final boolean cardo;
    public final Integer rssi;

    /**
     * address must not be null, because equals and hashCode call methods on it directly. name and
     * rssi may be null.
     */
    public FoundDevice(String address, String name, boolean paired, boolean cardo, Integer rssi) {
        this.address = address;
        this.name = name;
        this.paired = paired;
        this.cardo = cardo;
        this.rssi = rssi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FoundDevice) {
                FoundDevice other = (FoundDevice) obj;
                // Every field is compared, including rssi, so the same address seen with a
                // different signal strength is not equal.
                if (this.address.equals(other.address) && Intrinsics.areEqual(this.name, other.name) && this.paired == other.paired && this.cardo == other.cardo && Intrinsics.areEqual(this.rssi, other.rssi)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.address.hashCode() * 31;
        String str = this.name;
        // Nulls hash as 0, and each boolean is folded in with multiplier 31 in field order.
        int iHashCode2 = HashUtils.combine(HashUtils.combine((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.paired), 31, this.cardo);
        Integer num = this.rssi;
        return iHashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is "FoundUnit".
        return HashUtils.builderOf("FoundUnit(address=", this.address, ", name=", this.name, ", paired=").append(this.paired).append(", cardo=").append(this.cardo)
                .append(", rssi=").append(this.rssi).append(")").toString();
    }
}

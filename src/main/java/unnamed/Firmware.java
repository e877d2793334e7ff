/*
 * A firmware version as major and minor numbers, e.g. "2_15" parses to Firmware(2, 15) and shows
 * as "2.15". Ordered by major, then minor, so an update check can ask whether one is newer.
 */
package unnamed;

public final class Firmware implements Comparable<Firmware> {
    public final int major;
    public final int minor;

    public Firmware(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public int compareTo(Firmware other) {
        return major != other.major ? Integer.compare(major, other.major) : Integer.compare(minor, other.minor);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Firmware && ((Firmware) o).major == major && ((Firmware) o).minor == minor;
    }

    @Override
    public int hashCode() {
        return major * 31 + minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}

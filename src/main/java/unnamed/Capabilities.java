/*
 * Feature bits the unit reports; screens test single bits (0x80 auto volume, 0x40 music sharing).
 */
package unnamed;

public final class Capabilities {
    public final int flags;

    public Capabilities(int flags) {
        this.flags = flags;
    }

    public boolean has(int bit) {
        return (flags & bit) != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Capabilities && ((Capabilities) o).flags == flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }

    @Override
    public String toString() {
        return "Capabilities(flags=" + flags + ")";
    }
}

/*
 * A state value stamped with the version it was written at; GattSetupCoroutine case 2 asks whether
 * a state is a VersionedState no newer than a given one.
 */
package unnamed;

public class VersionedState implements StateValue {
    public final int version;
    public final Object value;

    public VersionedState(int version, Object value) {
        this.version = version;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

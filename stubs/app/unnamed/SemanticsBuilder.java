/*
 * Stand-in for Compose's SemanticsPropertyReceiver: the semantics values a modifier block writes.
 */
package unnamed;

public final class SemanticsBuilder {
    public final SemanticsValues config = new SemanticsValues();

    public void set(SemanticsPropertyKey key, Object value) {
        config.values.put(key, value);
    }
}

/*
 * Read-only state view that forwards validity and value to a DerivedEntry. The delegate must be
 * assigned before either method is called.
 */
package unnamed;

public final class DelegatingState implements StateValue, ValidatedState {
    public DerivedEntry delegate;

    @Override
    public final boolean isValid() {
        return this.delegate.valid;
    }

    @Override
    public final Object getValue() {
        return this.delegate.state.getValue();
    }
}

/*
 * Stand-in: kotlin.Lazy under another invented name (the lazily built child serializers of a
 * `$serializer`). A LazyRef, so code that takes either name takes it; the served kotlin-stdlib
 * lazy it wraps does the locking and caching.
 */
package unnamed;

import kotlin.Lazy;

public class LazyValue implements LazyRef {
    public final Lazy<?> delegate;

    public LazyValue(Lazy<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}

/*
 * Stand-in: kotlin.Lazy under the invented name its callers use. of() wraps a lazy made by the
 * served kotlin-stdlib, which does the locking and caching.
 */
package unnamed;

import kotlin.Lazy;

public interface LazyRef extends Lazy<Object> {
    static LazyRef of(Lazy<?> real) {
        if (real instanceof LazyRef) {
            return (LazyRef) real;
        }
        return new LazyRef() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}

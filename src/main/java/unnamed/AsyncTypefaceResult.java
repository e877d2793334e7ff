/*
 * Wraps a single result value with value-based equality. Two instances are equal when
 * Intrinsics.areEqual says their results match, and a null result hashes to 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncTypefaceResult {
    public Object result;

    public AsyncTypefaceResult() {
    }

    public static final AsyncTypefaceResult of(Object obj) {
        AsyncTypefaceResult asyncTypefaceResult = new AsyncTypefaceResult();
        asyncTypefaceResult.result = obj;
        // Keeps the write of result ahead of any store that publishes the new instance. The public
        // constructor adds no fence and leaves result null.
        VarHandle.storeStoreFence();
        return asyncTypefaceResult;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        Object obj2 = this.result;
        if (obj instanceof AsyncTypefaceResult) {
            z = Intrinsics.areEqual(obj2, ((AsyncTypefaceResult) obj).result);
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ')';
    }
}

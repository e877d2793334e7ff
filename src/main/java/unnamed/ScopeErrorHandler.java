/*
 * The app scope's coroutine exception handler (kind 0 of a merged class): an uncaught failure of a
 * coroutine launched in the app scope is logged, so one failed job neither crashes the app nor
 * (the scope having a supervisor job) cancels its siblings.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public ScopeErrorHandler(byte kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("TalkCtrl", "Uncaught error in the app scope", exception);
    }
}

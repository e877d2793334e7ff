/*
 * Merged factory bodies chosen by kind, run on demand through invoke (a Kotlin () -> T). Kind 29
 * builds the IntercomRoute serializer (the lazy behind IntercomRoute.serializer()); no other kind
 * is built by the app's code, and any other kind yields null.
 */
package unnamed;

import com.raldevex.talkctrl.ui.nav.IntercomRoute;

import java.lang.annotation.Annotation;

public final class LazyProvider implements ComposableCallback {
    public final byte kind;

    public LazyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29:
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.IntercomRoute", IntercomRoute.INSTANCE, new Annotation[0]);
            default:
                return null;
        }
    }
}

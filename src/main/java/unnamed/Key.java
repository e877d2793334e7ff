/*
 * Merged factory bodies chosen by kind, each run on demand through invoke (a Kotlin () -> T).
 * Kind 18 builds the AudioRoute serializer (the lazy behind AudioRoute.serializer()). Kind 19 is
 * the default of the LazyHolder.primary composition local: no value until one is provided.
 */
package unnamed;

import com.raldevex.talkctrl.ui.nav.AudioRoute;

import java.lang.annotation.Annotation;

public final class Key implements ComposableCallback {
    public final byte kind;

    public Key(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return new SingletonSerializer("com.raldevex.talkctrl.ui.nav.AudioRoute", AudioRoute.INSTANCE, new Annotation[0]);
            default:
                // Kind 19 and any kind not known here: nothing provided yet.
                return null;
        }
    }
}

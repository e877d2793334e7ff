/*
 * Stand-in for a coroutine context element whose key is a public field. The context operations
 * hand on to kotlin-stdlib's default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Neither constructor sets key, and the int argument is ignored, so getKey gives null until a
 * caller assigns the field, unlike Kotlin's non-null Element key.
 */
public abstract class ContextElement implements CoroutineContext.Element {
    public CoroutineContext.Key key;

    public ContextElement() {
    }

    public ContextElement(int unused) {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> wanted) {
        return CoroutineContext.Element.DefaultImpls.get(this, wanted);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> removed) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, removed);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }
}

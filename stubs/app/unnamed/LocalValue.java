/*
 * Stand-in for a Compose composition local: a key whose value the content below a provider sees,
 * or the default its factory makes when nothing provides one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalValue {
    public final Function0 defaultFactory;

    public LocalValue(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}

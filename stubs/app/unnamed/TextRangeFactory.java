/*
 * Stand-in for Compose's rememberSaveable under an invented name: the value is remembered at the
 * call site; on the first composition it comes from init. Restoring across process death is not
 * rebuilt, so saver is kept for the signature only.
 */
package unnamed;

public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static Object rememberSaveable(Object[] inputs, ValueSaver saver, ComposableCallback init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerSentinels.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}

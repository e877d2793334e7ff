/*
 * Where a screen-lock prompt's outcome goes (kind 4: BiometricResetFlow label 0): success runs
 * primary, an error hands its text to secondary.
 */
package unnamed;

public final class PromptResultHandler {
    public ComposableCallback primary;
    public Converter secondary;
    public final byte kind;

    public PromptResultHandler(byte kind) {
        this.kind = kind;
    }

    public void onSuccess() {
        primary.invoke();
    }

    public void onError(CharSequence message) {
        secondary.convert(message == null ? null : message.toString());
    }
}

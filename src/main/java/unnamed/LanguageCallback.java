/*
 * Placement callbacks (Modifier.onPlaced) by kind: kind 3 keeps the placed layout's coordinates in
 * firstArg, a MutableStateHolder, for content positioned against them (ScreenLambda kind 1).
 */
package unnamed;

import kotlin.Unit;

public final class LanguageCallback implements Converter {
    public final byte kind;
    public Object firstArg;
    public MutableStateHolder selectedLanguage;

    public LanguageCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object coordinates) {
        if (kind == 14) {
            // Kind 14: the OTA language picker (UpdateCheckScreen) keeps the picked language.
            selectedLanguage.setValue(coordinates);
            return Unit.INSTANCE;
        }
        ((MutableStateHolder) firstArg).setValue(coordinates);
        return Unit.INSTANCE;
    }
}

/*
 * Applies a piece of text to a target object, and the kind fixed at construction chooses how.
 * Kinds 0 to 8 write into a SemanticsBuilder. Kind 9 and every other value return a copy of a
 * AppSettings. The caller sets the public text field and then calls convert. Text is read
 * once at the start, so a later change only affects the next call.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class ParamAction implements Converter {
    public String text;
    /**
     * Read by a switch, so any value outside 0–9, including a negative byte, falls to the default
     * branch.
     */
    public final byte kind;

    public ParamAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        String str = this.text;
        switch (this.kind) {
            case 0:
                SemanticsBuilder builder = (SemanticsBuilder) obj;
                // getClass() only forces a NullPointerException when the builder is null. Kinds 0
                // and 3 then skip putText when text is null, while kinds 2, 4, 6 and 8 pass a null
                // text on unchanged.
                builder.getClass();
                if (str != null) {
                    SemanticsProperties.putText(builder, str);
                }
                return Unit.INSTANCE;
            case 1:
                SemanticsBuilder builder2 = (SemanticsBuilder) obj;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.ROLE;
                AccessibilityAction accessibilityAction = new AccessibilityAction();
                // Keeps the writes made while building the AccessibilityAction ahead of the later
                // store that puts it into the builder under ROLE.
                VarHandle.storeStoreFence();
                semanticsPropertyKey.getClass();
                builder2.set(semanticsPropertyKey, accessibilityAction);
                SemanticsKeys.TEXT.getClass();
                builder2.set(SemanticsKeys.TEXT, str);
                return Unit.INSTANCE;
            case 2:
                SemanticsProperties.putText((SemanticsBuilder) obj, str);
                return Unit.INSTANCE;
            case 3:
                SemanticsBuilder builder3 = (SemanticsBuilder) obj;
                builder3.getClass();
                if (str != null) {
                    SemanticsProperties.putText(builder3, str);
                }
                return Unit.INSTANCE;
            case 4:
                SemanticsBuilder builder4 = (SemanticsBuilder) obj;
                builder4.getClass();
                SemanticsProperties.putText(builder4, str);
                return Unit.INSTANCE;
            case 5:
                SemanticsBuilder builder5 = (SemanticsBuilder) obj;
                SemanticsKeys.TEXT.getClass();
                builder5.set(SemanticsKeys.TEXT, str);
                return Unit.INSTANCE;
            case 6:
                SemanticsBuilder builder6 = (SemanticsBuilder) obj;
                SemanticsProperties.putText(builder6, str);
                SemanticsProperties.putInt(builder6, 5);
                return Unit.INSTANCE;
            case 7:
                SemanticsBuilder builder7 = (SemanticsBuilder) obj;
                SemanticsKeys.TEXT.getClass();
                builder7.set(SemanticsKeys.TEXT, str);
                // Kind 7 sets TEXT and also resets PROGRESS to a boxed 0.0f in the same pass.
                Float valueOf = Float.valueOf(0.0f);
                SemanticsKeys.PROGRESS.getClass();
                builder7.set(SemanticsKeys.PROGRESS, valueOf);
                return Unit.INSTANCE;
            case 8:
                SemanticsProperties.putText((SemanticsBuilder) obj, str);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 passes str as the third argument with 1021. The default branch passes it
                // as the fifth argument, with null in the third and 1015 as the trailing int.
                return AppSettings.copy((AppSettings) obj, null, str, false, null, null, null, false, false, null, 0, 1021);
            default:
                return AppSettings.copy((AppSettings) obj, null, null, false, str, null, null, false, false, null, 0, 1015);
        }
    }
}

/*
 * Composable content lambda that renders a top bar through ScaffoldComponents.SCAFFOLD using
 * captured title, flags, colors, shape, content, text style and modifier. It first works out
 * whether its slot argument changed. It then either renders, passing a nested composable built
 * over a CapturedState copy of four fields, or skips the group.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3<Object, Object, Object, Object> {
    public String $title;
    public boolean $enabled;
    public boolean $showInsets;
    public IconSpec $appBarColors;
    public InteractionSpec $shape;
    public Function2 $content;
    public TextStyleSpec $titleTextStyle;
    public FieldModifier $topBarModifier;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 suspendFunction2 = (Function2) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit 2 nor bit 4 is set, the caller gave no change information.
        // composer.changed then decides: 4 means changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            if (composer.changed(suspendFunction2)) {
                intValue |= 4;
            } else {
                intValue |= 2;
            }
        }
        // Among bits 1, 2 and 16, the masked value equals 18 only when exactly 2 and 16 are set.
        // So 18 gives false (shouldExecute's second argument), while 20 gives 20 & 19 = 16 and
        // true.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ScaffoldComponents scaffold = ScaffoldComponents.SCAFFOLD;
            CapturedState capturedState = new CapturedState();
            capturedState.enabled = this.$enabled;
            capturedState.shape = this.$shape;
            capturedState.titleTextStyle = this.$titleTextStyle;
            capturedState.topBarModifier = this.$topBarModifier;
            // Orders the CapturedState field writes before the object is handed to
            // composableLambda.
            VarHandle.storeStoreFence();
            // Shifting the flags left by 3 and masking with 112 keeps only bits 16, 32 and 64. For
            // example, a changed flag of 4 becomes 32.
            scaffold.render(this.$title, suspendFunction2, this.$enabled, this.$showInsets, this.$appBarColors, this.$shape, this.$content, this.$titleTextStyle, null, LambdaFactory.composableLambda(-656940872, capturedState, composer), composer, (intValue << 3) & 112);
        } else {
            // Taken when shouldExecute returns false, so the group is skipped instead of rendered.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}

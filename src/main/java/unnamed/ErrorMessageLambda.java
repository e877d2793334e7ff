/*
 * Renders a fixed-size text field inside the container modifier when invoked as a composable body,
 * feeding it the message, style colour, shape, colours, typography and other settings held in the
 * public fields. All fields must be set before invoke runs, because container, style and the rest
 * are dereferenced without null checks. On every run a ComposeLambda is built that carries a
 * subset of the same values. It is wrapped through LambdaFactory.rememberLambda as the field's
 * inner content, so the field and that content share the message, enabled flag, icon and style.
 */
package unnamed;

import com.raldevex.talkctrl.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda implements Function2<Object, Object, Object> {

    public UiModifier container;
    public boolean enabled;
    public ColorSpec colors;
    public String message;
    public IconSpec icon;
    public FieldModifier modifier;
    public Converter onAction;
    public boolean visible;
    public Function2 content;
    public TypographySpec typography;
    public ShapeSpec shape;
    public int maxLines;
    public TextStyleSpec style;
    public InteractionSpec padding;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // As in the other composable bodies, the low two flag bits equal to 2 allow skipping, and
        // skipToGroupEnd runs whenever the body does not.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    final UiModifier containerModifier = this.container;
                    // An empty replace group is opened and closed at once. The start and end calls
                    // must stay paired to keep the composer's group positions consistent.
                    composer.startReplaceGroup(-903106918);
                    composer.end(false);
                    final UiModifier filled = containerModifier.then(FillModifier.DEFAULT);
                    // The resolved string is not used here.
                    ComposeHelpers.stringResource(
                            R.string.default_error_message,
                            composer
                    );
                    // The container is first made to fill, and the field is then fixed at 280 by
                    // 56 units.
                    final UiModifier modifier =
                            SizeModifiers.size(
                                    filled,
                                    280.0F,
                                    56.0F
                            );
                    // The style's colour is wrapped in a FixedColor and passed to the text field
                    // separately from the style object itself.
                    final long color = this.style.color;
                    final String message = this.message;

                    final FixedColor fG = new FixedColor(color);
                    final Converter onActionChange1 = this.onAction;
                    final boolean btnEnabled = this.enabled;
                    final ShapeSpec shape1 = this.shape;
                    final ColorSpec colors1 = this.colors;
                    final TypographySpec typography1 = this.typography;
                    // The visible field goes into the text field's slot read here as isEnabled,
                    // and it is also copied to the inner lambda's visible field.
                    final boolean isEnabled = this.visible;
                    final int maxLines = this.maxLines;
                    final IconSpec icon1 = this.icon;
                    final InteractionSpec padding = this.padding;
                    final Function2 content1 = this.content;
                    final TextStyleSpec textStyle = this.style;
                    final FieldModifier modifier1 = this.modifier;
                    // A new ComposeLambda is made on each run. The fixed key given to
                    // rememberLambda alongside it is what ties it to a remembered slot.
                    final ComposeLambda lambda = new ComposeLambda();
                    lambda.$title = message;
                    lambda.$enabled = btnEnabled;
                    lambda.$showInsets = isEnabled;
                    lambda.$appBarColors = icon1;
                    lambda.$shape = padding;
                    lambda.$content = content1;
                    lambda.$titleTextStyle = textStyle;
                    lambda.$topBarModifier = modifier1;
                    // The fence publishes the lambda's fields before the lambda is handed to
                    // rememberLambda.
                    VarHandle.storeStoreFence();

                    Modifiers.textField(
                            message,
                            onActionChange1,
                            modifier,
                            btnEnabled,
                            shape1,
                            colors1,
                            typography1,
                            isEnabled,
                            maxLines,
                            icon1,
                            null,
                            padding,
                            fG,
                            LambdaFactory.rememberLambda(-1189274459, lambda, composer),
                            composer,
                            0
                    );
                } else composer.skipToGroupEnd();
                return Unit.INSTANCE;

    }
}

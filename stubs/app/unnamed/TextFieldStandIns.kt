/*
 * Stand-ins for Compose's BasicTextField and its decoration box under the invented names
 * ErrorMessageLambda and ComposeLambda use: ShapeSpec (text style), ColorSpec (keyboard options),
 * TypographySpec (keyboard actions), IconSpec (visual transformation), InteractionSpec
 * (interaction source), FieldModifier (the box's container slot), TextStyleSpec (the colours: the
 * cursor colour is read), FixedColor (SolidColor brush), CapturedState (the outlined container,
 * drawn by nothing here), SCAFFOLD.render (the decoration box: composes the label content) and
 * LambdaFactory (rememberComposableLambda: the block run in a group of its key).
 * Modifiers.textField emits a "field" node; the texts its decoration box emits become the
 * field's label.
 */
package unnamed

interface ShapeSpec
interface ColorSpec
interface TypographySpec
interface IconSpec
interface InteractionSpec
interface FieldModifier

class TextStyleSpec(@JvmField val color: Long)

class FixedColor(@JvmField val color: Long)

class FillModifier private constructor() : UiModifier {
    companion object {
        @JvmField
        val DEFAULT = FillModifier()
    }
}

/** Modifier.then: the outer modifier followed by the inner one. */
class CombinedModifier(@JvmField val outer: UiModifier, @JvmField val inner: UiModifier) : UiModifier

object SizeModifiers {
    @JvmStatic
    fun size(modifier: UiModifier, width: Float, height: Float): UiModifier =
        SizedModifier(SizedModifier(modifier, true, width), false, height)

    /** Size, fillMaxWidth and heightIn(min) as SelectableItem calls them. */
    @JvmStatic
    fun size(modifier: UiModifier, size: Float): UiModifier = size(modifier, size, size)

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float): UiModifier = SizedModifier(modifier, true, fraction)

    @JvmStatic
    fun heightIn(modifier: UiModifier, min: Float, defaults: Int): UiModifier = SizedModifier(modifier, false, min)
}

class CapturedState : Function2<Any?, Any?, Any?> {
    @JvmField var enabled = false
    @JvmField var shape: InteractionSpec? = null
    @JvmField var titleTextStyle: TextStyleSpec? = null
    @JvmField var topBarModifier: FieldModifier? = null

    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

class ScaffoldComponents private constructor() {
    fun render(value: String?, innerTextField: Function2<Any?, Any?, Any?>, enabled: Boolean, singleLine: Boolean, transformation: IconSpec?,
               interactions: InteractionSpec?, label: Function2<Any?, Any?, Any?>?, colors: TextStyleSpec?, placeholder: Any?,
               container: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int) {
        innerTextField.invoke(composer, 0)
        label?.invoke(composer, 0)
        container.invoke(composer, 0)
    }

    companion object {
        @JvmField
        val SCAFFOLD = ScaffoldComponents()
    }
}

object LambdaFactory {
    @JvmStatic
    fun rememberLambda(key: Int, block: Function3<Any?, Any?, Any?, Any?>, composer: Composer): Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(a: Any?, c: Any?, changed: Any?): Any? {
            (c as Composer).startGroup(key)
            block.invoke(a, c, changed)
            c.endGroup()
            return Unit
        }
    }

    @JvmStatic
    fun composableLambda(key: Int, block: Function2<Any?, Any?, Any?>, composer: Composer): Function2<Any?, Any?, Any?> = object : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any? {
            (c as Composer).startGroup(key)
            block.invoke(c, changed)
            c.endGroup()
            return Unit
        }
    }
}

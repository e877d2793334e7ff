/*
 * Stand-ins: the Compose pieces SelectableItem (a picker row) calls under invented names, most of
 * them thin names for stand-ins that exist already. ItemScope is LazyItemScope; ModifierRoot the
 * Modifier companion; ComposerValues.EMPTY the empty-slot marker; UiNodeProps the layout node's
 * setters (ProfileParser's) and Alignment.CenterVertically; NodeFactory.DEFAULT the node factory;
 * RowLayouts.rowMeasurePolicy a Row's measure policy; PaddingModifiers.padding is not applied;
 * WeightElement is Modifier.weight; ClickModifier a clickable modifier (NodeUpdater gives its
 * onClick to the open node); TypographyLocal the Typography local (default: the app's TypeScale,
 * ProviderFactory kind 18); LocalKey is CompositionLocal (CompositionKey is one); TextComposables
 * is Texts; VectorImage is ImageVector (ModifierChain is one), VectorImageBuilder IconBuilder;
 * IconComposables.icon shows the icon's description as a line of text.
 */
package unnamed

interface ItemScope

interface VerticalAlignment

object ModifierRoot : UiModifier

object ComposerValues {
    @JvmField val EMPTY: Any = ComposerSentinels.EMPTY
}

object UiNodeProps {
    @JvmField val centerVertically: VerticalAlignment = object : VerticalAlignment {}
    @JvmField val setMeasurePolicy: Any = ProfileParser.setMeasurePolicy
    @JvmField val setLocalMap: Any = ProfileParser.setLocalMap
    @JvmField val setKeyHash: Any = ProfileParser.setKeyHash
    @JvmField val setModifier: Any = ProfileParser.setModifier
}

object NodeFactory {
    @JvmField val DEFAULT: Any = NodeCompanion
}

object RowLayouts {
    private val row = object : MeasureRule {}

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: VerticalAlignment?, composer: Composer, changed: Int): MeasureRule = row
}

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier = modifier
}

class WeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : UiModifier

class ClickModifier(@JvmField val base: UiModifier, @JvmField val onClick: ComposableCallback) : UiModifier

object TypographyLocal {
    @JvmField val current = LocalValue(ProviderFactory(18.toByte()))
}

open class LocalKey(defaultFactory: Function0<*>?) : LocalValue(defaultFactory)

class TextComposables : Texts()

interface VectorImage

class VectorImageBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
    blendMode: Int, autoMirror: Boolean, defaults: Int,
) : IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults)

object IconComposables {
    @JvmStatic
    fun icon(icon: VectorImage?, description: String?, modifier: UiModifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        if (description != null) UiNode.text(composer, description)
    }
}

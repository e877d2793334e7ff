/*
 * Stand-ins: the Compose pieces ScreenLambda's kinds 1, 2 and the default kind call under invented
 * names, recorded rather than measured or drawn. SentinelValue is the empty-slot marker's type
 * (EmptySentinel is one); ComposableContent a composable (composer, changed) lambda; ActionSlot a
 * slot given a click action; MeasureRule a measure policy (BoxLayouts.measurePolicy gives a box's);
 * ProfileParser holds the layout node's property setters and the default alignment, NodeCompanion
 * the node factory; ScopeInstance, CardColorSpec, BarColors, BarLayout and TitleSpec are the scope,
 * colours and layout values the card and top bar take. AppBars.topBar composes its title content.
 */
package unnamed

interface SentinelValue

interface ComposableContent : (Any?, Any?) -> Any?

fun interface ActionSlot {
    fun content(action: ComposableCallback, composer: Composer, changed: Int)
}

interface MeasureRule

interface ScopeInstance

interface CardColorSpec

interface BarColors

interface BarLayout

interface TitleSpec

object ProfileParser {
    @JvmField val END_MARKER: ProfileParser = this
    @JvmField val DEFAULT_INFO: ProfileParser = this
    @JvmField val defaultAlignment: Any = Any()
    @JvmField val setMeasurePolicy: Any = Any()
    @JvmField val setLocalMap: Any = Any()
    @JvmField val setKeyHash: Any = Any()
    @JvmField val setModifier: Any = Any()
}

object NodeCompanion

object BoxLayouts {
    private val box = object : MeasureRule {}

    @JvmStatic
    fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasureRule = box
}

object AppBars {
    @JvmStatic
    fun topBar(colors: BarColors?, layout: BarLayout?, title: TitleSpec?, content: ComposableContent, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}

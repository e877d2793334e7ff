/*
 * Stand-ins: the bundled Compose and Kotlin pieces AudioSettingsContent calls under short invented
 * names, each a thin name for a stand-in that exists already. Types: np the column scope
 * (ComposableScope is one), oi0 ImageVector (ModifierChain is one), rs1 the empty-slot marker's
 * type (EmptySentinel is one). Icons: ni0 ImageVector.Builder (IconBuilder; b addPath, d build),
 * eg2 PathBuilder (PathCommands; e its node list, the short methods its builder calls), th1.h a
 * builder started with moveTo, cz1 SolidColor, wo.b Color.Black, qe2.a the default fill type, and
 * the PathNode kinds (pd1 MoveTo, wd1 RelativeLineTo, td1 RelativeArcTo, kd1 ArcTo, nd1
 * HorizontalTo, vd1 RelativeHorizontalTo, be1 RelativeVerticalTo, ud1 RelativeCurveTo, md1
 * CurveTo, ld1.c Close), recorded, not drawn. pj1.s is stringResource; pj1, ek1, `as` hold cached
 * icons; `is`.a is the empty-slot marker.
 */
package unnamed

interface np

interface oi0

interface rs1

object `is` {
    @JvmField val a: rs1 = ComposerSentinels.EMPTY
}

object pj1 {
    @JvmField var b: oi0? = null
    @JvmField var c: oi0? = null

    @JvmStatic
    fun s(id: Int, composer: Composer): String = StringResources.getString(id, composer)
}

object ek1 {
    @JvmField var c: oi0? = null
}

object `as` {
    @JvmField var f: oi0? = null
}

object wo {
    @JvmField val b: Long = Colors.BLACK
}

object qe2 {
    @JvmField val a: Int = VectorDefaults.fillType
}

class cz1(color: Long) : SolidColorBrush(color)

class ni0(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
    blendMode: Int, autoMirror: Boolean, defaults: Int,
) : IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults) {
    fun d(): oi0 = build()

    companion object {
        @JvmStatic
        fun b(builder: IconBuilder, nodes: List<*>, fill: Any?) {
            addPath(builder, nodes, fill)
        }
    }
}

class eg2(kind: Byte) : PathCommands(kind) {
    @JvmField val e: ArrayList<Any?> = nodes

    fun e() { close() }
    fun u(x: Float, y: Float) { moveTo(x, y) }
    fun s(x: Float, y: Float) { lineTo(x, y) }
    fun t(dx: Float, dy: Float) { lineToRelative(dx, dy) }
    fun p(x: Float) { horizontalLineTo(x) }
    fun q(dx: Float) { horizontalLineToRelative(dx) }
    fun H(y: Float) { verticalLineTo(y) }
    fun I(dy: Float) { verticalLineToRelative(dy) }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun y(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}

object th1 {
    @JvmStatic
    fun h(x: Float, y: Float): eg2 = eg2(22).also { it.moveTo(x, y) }
}

class pd1(x: Float, y: Float) : MoveToNode(x, y)

class wd1(dx: Float, dy: Float) : PathStep("lineToRelative", dx, dy)

class td1(a: Float, b: Float, theta: Float, large: Boolean, positive: Boolean, dx: Float, dy: Float) :
    RelativeArcToNode(a, b, theta, large, positive, dx, dy)

/** Absolute arc; the two flags are recorded as 1 or 0. */
class kd1(a: Float, b: Float, theta: Float, large: Boolean, positive: Boolean, x: Float, y: Float) :
    PathStep("arcTo", a, b, theta, if (large) 1f else 0f, if (positive) 1f else 0f, x, y)

class nd1(x: Float) : PathStep("horizontalLineTo", x)

class vd1(dx: Float) : PathStep("horizontalLineToRelative", dx)

class be1(dy: Float) : PathStep("verticalLineToRelative", dy)

class ud1(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    PathStep("curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3)

class md1(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) :
    PathStep("curveTo", x1, y1, x2, y2, x3, y3)

class ld1 private constructor() : PathStep("close") {
    companion object {
        @JvmField val c = ld1()
    }
}

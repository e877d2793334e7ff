/*
 * Stand-ins for the bundled Compose, AndroidX and kotlinx pieces that TaskInvoker and the layout
 * helpers it pulls in (LayoutPlacementBase, PaddingModifierNode, MeasuredNode, Defaults) call
 * under invented names. The Compose stand-in has no real layout, drawing, gestures or layers, so
 * these keep the values the callers read and write and behave plainly:
 * - Function1: the bundled code's one-argument function; it is a Converter (convert). Kotlin
 *   files of this package that mean kotlin's Function1 must import it by its full name.
 * - Layout: PlaceableScope is a placeable (width, height, place; layoutDirection is the offset
 *   added on placing, 0 here); MeasuringNode/MeasuringScope/MeasurableChild/MeasureOutcome are
 *   the measure contract; constraints are packed by Bits (16 bits each: min width, max width,
 *   min height, max height, 0xFFFF meaning unbounded); IntOffsets/Offsets/SizeValue work on a
 *   pair packed into a long (x or width high, y or height low; Offsets packs float bits).
 * - Drawing, scrolling, gestures, interactions: records with the fields read (ScrollState,
 *   Gesture, Direction, ScaleHolder, Timer...) and no-op drawing.
 * - Lazy list: ItemsHolder.scope is the list scope; add records a block of count items and
 *   compose composes every item of every block in order (the stand-in list shows them all).
 * - Effects: ContinuationStep, Handle and Result are the records the effect bodies return.
 * - Coroutines: Scope2 is a CoroutineScope; Scheme is the start mode; ViewHolderTask and
 *   CloseTask are suspend bodies run by launch; Throwables/Results/RuntimeInterop hand on to
 *   kotlin-stdlib (addSuppressed, Result failure, array plus).
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

interface Function1 : Converter

// --- layout and measuring ---

interface LayoutModifier

abstract class PlaceableScope {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var layoutDirection = 0L
    abstract fun place(position: Long, depth: Float, layerBlock: Converter?)
}

enum class LayoutDirection { Ltr, Rtl }

/** The default layer block (LayoutDefaults.DEFAULT). */
interface AlignmentSpec : Converter

interface IntrinsicMeasurable

interface LayerAwarePlaceable {
    fun setUseLayer(useLayer: Boolean)
}

/** An alignment line. */
interface Scope3

abstract class BaseModel {
    /** Modifier.Node's self reference and attached flag. */
    @JvmField val node: BaseModel = this
    @JvmField var attached = false
}

interface MeasuringNode {
    fun measure(scope: MeasuringScope, measurable: MeasurableChild, constraints: Long): MeasureOutcome
}

interface MeasuringScope {
    fun toPixels(value: Float): Int
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Converter): MeasureOutcome
}

interface MeasurableChild {
    fun measure(constraints: Long): PlaceableScope
}

class MeasureOutcome(@JvmField val width: Int, @JvmField val height: Int, @JvmField val placement: Converter?)

/** Kind 0: places a padding node's child at its start and top padding. */
class PlacementBlock(@JvmField val kind: Byte) : Converter {
    @JvmField var node: PaddingModifierNode? = null
    @JvmField var placeable: PlaceableScope? = null

    override fun convert(value: Any?): Any? {
        val n = node!!
        LayoutPlacementBase.placeRtlAware(value as LayoutPlacementBase, placeable!!, n.paddingStart.roundToInt(), n.paddingTop.roundToInt())
        return Unit
    }
}

object IntOffsets {
    @JvmStatic fun offset(position: Long, shift: Long): Long =
        ((position shr 32) + (shift shr 32) shl 32) or ((position.toInt() + shift.toInt()).toLong() and 0xffffffffL)
}

object MathUtils {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, maxOf(min, max))
}

object Sizes {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
}

object Bits {
    const val UNBOUNDED = 0xFFFF
    @JvmField val ANY: Long = (0xFFFFL shl 32) or 0xFFFFL
    private fun field(c: Long, shift: Int): Int = ((c ushr shift) and 0xFFFF).toInt()
    @JvmStatic fun minWidth(c: Long) = field(c, 48)
    @JvmStatic fun maxWidth(c: Long) = field(c, 32).let { if (it == UNBOUNDED) Int.MAX_VALUE else it }
    @JvmStatic fun minHeight(c: Long) = field(c, 16)
    @JvmStatic fun maxHeight(c: Long) = field(c, 0).let { if (it == UNBOUNDED) Int.MAX_VALUE else it }
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int): Long {
        fun f(v: Int) = (if (v == Int.MAX_VALUE) UNBOUNDED else v.coerceIn(0, UNBOUNDED - 1)).toLong()
        return (f(minW) shl 48) or (f(maxW) shl 32) or (f(minH) shl 16) or f(maxH)
    }
}

object ConstraintMath {
    private fun shrink(v: Int, by: Int) = if (v == Int.MAX_VALUE) v else maxOf(0, v + by)

    /** The constraints grown by dx, dy (shrunk when negative), never below zero. */
    @JvmStatic fun offset(c: Long, dx: Int, dy: Int): Long = Bits.pack(
        shrink(Bits.minWidth(c), dx), shrink(Bits.maxWidth(c), dx),
        shrink(Bits.minHeight(c), dy), shrink(Bits.maxHeight(c), dy))

    @JvmStatic fun constrainWidth(width: Int, c: Long) = MathUtils.clamp(width, Bits.minWidth(c), Bits.maxWidth(c))
    @JvmStatic fun constrainHeight(height: Int, c: Long) = MathUtils.clamp(height, Bits.minHeight(c), Bits.maxHeight(c))
}

object EmptyCollections {
    @JvmField val emptyMap: Map<Any?, Any?> = emptyMap()
    @JvmField val LIST: List<Any?> = emptyList()
}

/** A spring: damping ratio, stiffness, visibility threshold. */
class MotionSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val threshold: Any?)

object SpecFactory {
    /** Mask bits 1, 2, 4 take the defaults (no bounce, medium stiffness, no threshold). */
    @JvmStatic fun createSpec(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int) = MotionSpec(
        if (mask and 1 != 0) 1f else dampingRatio, if (mask and 2 != 0) 1500f else stiffness, if (mask and 4 != 0) null else threshold)
}

class EasingCurve

// --- drawing, scrolling, gestures ---

class ScrollState {
    @JvmField var depth = 0f
}

class Gesture {
    @JvmField var reversed = false
    @JvmField var delta = 0L
}

enum class Axis { Horizontal, Vertical }

class Direction {
    @JvmField var axis = Axis.Vertical
}

interface Tracker {
    fun dispatch(source: Int, delta: Long)
}

object Offsets {
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    private fun x(p: Long) = Float.fromBits((p shr 32).toInt())
    private fun y(p: Long) = Float.fromBits(p.toInt())
    @JvmStatic fun times(factor: Float, p: Long) = pack(x(p) * factor, y(p) * factor)

    /** Mask 1 keeps x and sets y to value; otherwise x is set to value and y kept. */
    @JvmStatic fun copy(p: Long, value: Float, mask: Int) = if (mask and 1 != 0) pack(x(p), value) else pack(value, y(p))
    @JvmStatic fun equalsOffset(a: Long, b: Long) = a == b
    @JvmStatic fun isEqual(a: Long, b: Long) = a == b
    @JvmStatic fun offsetString(p: Long) = "Offset(${x(p)}, ${y(p)})"
}

class SizeValue(@JvmField val packed: Long) {
    @JvmField val packedValue = packed
    companion object {
        @JvmStatic fun of(packed: Long) = SizeValue(packed)
    }
}

class ScaleHolder {
    @JvmField var scale: StateValue? = null
}

class Timer {
    @JvmField var accumulated = 0f
}

class ShapeOutline

interface Canvas

interface Context3 {
    fun value(): Any?
}

interface LayoutModifierHolder {
    fun createOutline(size: Long, direction: LayoutDirection, density: Any?): ShapeOutline
}

/** A draw-cache scope; params is the scope whose size and direction are read. */
abstract class LayoutContext {
    @JvmField var params: LayoutContext? = null
    open fun size(): Long = 0L
    open val layoutDirection: LayoutDirection get() = LayoutDirection.Ltr
    abstract fun onDraw(block: ActionBlock): Any?
}

class ActionBlock(@JvmField val kind: Byte) {
    @JvmField var block: Any? = null
}

object DrawUtils {
    /** Nothing is drawn by the stand-in. */
    @JvmStatic fun drawOutline(canvas: Canvas, outline: ShapeOutline, brush: Any?) {}
}

interface InteractionSource

interface Binder

interface Registry {
    fun register(view: View)
}

// --- effects, observers, sessions ---

class ContinuationStep(@JvmField val kind: Byte) {
    @JvmField var target: Any? = null
    @JvmField var value: Any? = null
}

class Handle(@JvmField val kind: Byte) {
    @JvmField var registrar: Any? = null
}

class Result(@JvmField val kind: Byte)

class Request

open class ChannelSender {
    @JvmField val requests = ArrayList<Request>()
    fun add(request: Request) {
        requests.add(request)
    }
}

interface Session {
    fun submit(value: Any?)
    fun setContent(content: Lambda)
}

class LookupInfo(@JvmField val view: View, private val owner: SessionHolder) {
    fun holder() = owner
}

/** The content composed once its view's lifecycle is created. */
class Launcher(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField var job: PendingJob? = null
    @JvmField var info: LookupInfo? = null
    @JvmField var content: Lambda? = null

    override fun invoke(composer: Any?, changed: Any?): Any? = content?.invoke(composer, changed)
}

interface Callback {
    fun accept(value: Any?)
}

interface Provider {
    fun get(): Any?
}

interface Closeable {
    fun close()
}

enum class ServerState { ShutDown }

class Worker {
    @JvmField val lock = Any()
    @JvmField var failure: Throwable? = null
    @JvmField val state = AtomicStateRef(null)
}

interface Registrar

interface HandlerRegistrar : Registrar {
    fun addCallback(callback: CallbackWrapper)
}

class CallbackWrapper(@JvmField val block: Converter)

open class Monitor

interface Observer

interface Subscription {
    fun isActive(): Boolean
}

class ObserverMap : HashMap<Any?, Any?>()

class ObserverHolder {
    @JvmField var lock: Any? = null
    @JvmField var target: Any? = null
}

/** Maps a lookup entry's key (TaskInvoker kind 8; not the file-picker Context2). */
class EntryMapper {
    @JvmField var transform: Converter? = null
}

class LookupEntry {
    @JvmField var state: StateValue? = null
    @JvmField var key: Any? = null
}

class ViewHolderState {
    @JvmField val scaleHolders = ArrayList<ScaleHolder>()
    @JvmField val children = ArrayList<ViewHolderState>()
}

// --- lazy list ---

/** One block of items: key and content-type functions of the index, and the item content. */
class Block(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val content: Lambda, @JvmField val kind: Byte) {
    @JvmField var count = 0
}

class Scope {
    @JvmField val blocks = ArrayList<Block>()

    fun add(count: Int, block: Block) {
        block.count = count
        blocks.add(block)
    }

    fun compose(composer: Composer) {
        for (block in blocks) for (i in 0 until block.count) block.content.invoke(this, i, composer, 0)
    }
}

class ItemsHolder {
    @JvmField var scope = Scope()
}

/** Kind 9: the key of the item at an index, through indexer. */
class Loader(@JvmField val kind: Byte) : Converter {
    @JvmField var indexer: Converter? = null
    @JvmField var items: List<*>? = null

    override fun convert(value: Any?): Any? = indexer!!.convert(items!![value as Int])
}

/** Kind 1: the content type of the item at an index; the device list gives none. */
class Sequencer(@JvmField val kind: Byte) : Converter {
    @JvmField var items: List<*>? = null

    override fun convert(value: Any?): Any? = null
}

// --- coroutines and kotlin hand-ons ---

interface Scope2 : CoroutineScope

enum class Scheme { DEFAULT }

class ViewHolderTask(@JvmField val state: ViewHolderState?, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** Kind 5: runs the callback in the coroutine. */
class CloseTask(@JvmField val callback: ComposableCallback?, completion: Continuation<*>?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        callback?.call()
        return Unit
    }
}

object Throwables {
    @JvmStatic fun addSuppressed(cause: Throwable, error: Throwable) = cause.addSuppressed(error)
}

object Results {
    @JvmStatic fun failure(error: Throwable): Any = ComposeHelpers.failureOf(error)
}

object RuntimeInterop {
    @JvmStatic fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}

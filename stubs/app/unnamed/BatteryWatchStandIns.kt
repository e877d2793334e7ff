/*
 * Stand-ins for the outside pieces BatteryWatchCollector names, and for what the files it pulls
 * in (TimedInterval, FrameTimingSource, BackEventSnapshot) name. Only mode 0 (low battery)
 * runs in this app; the interaction, ripple and animation modes just need to compile, so their
 * pieces carry the called members with plain behaviour (nothing is drawn or animated: an
 * "animation" sets its end value).
 * - Kotlin's Ref.BooleanRef / Ref.ObjectRef (FlagBox, CallbackBox), kotlinx SharingCommand
 *   (ShareCommand), the flow abort (AbortCollectException = CollectionAbortedException).
 * - androidx ContextCompat.checkSelfPermission (PermissionChecks.has, hands on to Permissions).
 * - Compose interactions (Interaction, Hover*, Press*, Drag*, Focus*), Offset (TimeSpan, packed
 *   x/y floats), ripple state layer (RippleHost, HighlightLayer), AnimationSpec / tween / easing
 *   (AnimSpec, DurationSpec, VectorValue, IntervalResult, IntervalRange, Wrapper, Zone, Easings).
 * - android.window.BackEvent (BackEventRaw).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.SharingCommand

class FlagBox { @JvmField var flag = false }

class CallbackBox { @JvmField var content: Any? = null; @JvmField var value: Any? = null }

typealias ShareCommand = SharingCommand

typealias AbortCollectException = CollectionAbortedException

interface SuspendPredicate { suspend fun test(value: Any?): Any? }

object PermissionChecks {
    @JvmStatic fun has(context: Context, permission: String) = Permissions.isGranted(context, permission)
}

interface Interaction
interface PressEvent : Interaction
class PressStart(@JvmField val position: TimeSpan) : PressEvent
class PressExit(@JvmField val press: PressStart) : PressEvent
class PressEnter(@JvmField val press: PressStart) : PressEvent
class PressCancel(@JvmField val origin: Any?) : Interaction
class HoverEnter : Interaction
class HoverExit(@JvmField val origin: Any?) : Interaction
class DragStart : Interaction
class DragEnd(@JvmField val origin: Any?) : Interaction
class FocusEnter : Interaction
class FocusExit(@JvmField val origin: Any?) : Interaction

/** A position: x in the high 32 bits, y in the low 32 bits, as floats. */
class TimeSpan(@JvmField val bits: Long) {
    companion object {
        @JvmStatic fun of(bits: Long) = TimeSpan(bits)
        @JvmStatic fun combine(a: TimeSpan, b: TimeSpan): TimeSpan {
            fun x(t: TimeSpan) = Float.fromBits((t.bits ushr 32).toInt())
            fun y(t: TimeSpan) = Float.fromBits(t.bits.toInt())
            return TimeSpan((x(a) + x(b)).toRawBits().toLong() shl 32 or ((y(a) + y(b)).toRawBits().toLong() and 0xFFFFFFFFL))
        }
    }
}

class PressOffsetMapper(@JvmField val origin: TimeSpan) { @JvmField val pressMap = HashMap<Any?, Any?>() }

fun interface FloatStateHolder { fun update(value: Float) }

fun interface Owner { fun invalidate() }

interface PositionAnimatable {
    fun currentValue(): Any?
    fun snapTo(value: TimeSpan)
}

abstract class RippleHost {
    @JvmField var hasValidSize = false
    @JvmField val pendingInteractions = ArrayList<Any?>()
    @JvmField var stateLayer: HighlightLayer? = null
    @JvmField var bounded = false
    @JvmField var alphaSource: Any? = null
    abstract fun addRipple(press: PressEvent)
}

class HighlightLayer {
    @JvmField var bounded = false
    @JvmField var alphaSource: Any? = null
    /** The layer's opacity (a Float): the animations below set it. */
    @JvmField var animatedAlpha: Any? = null
    @JvmField var interactions: Any? = null
    @JvmField var current: Any? = null
}

object AlphaAnimations { @JvmStatic fun create(): Any = 0f }

object DrawUpdates { @JvmStatic fun invalidateDraw(node: Any?) {} }

/** Coroutine bodies launched by the ripple modes: each sets its end value at once. */
class InteractionAnimation(val layer: HighlightLayer, val target: Float, val spec: Any?, val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? { layer.animatedAlpha = target; return Unit }
}

class ReleaseAnimation(val layer: HighlightLayer, val spec: Any?, val completion: Any?, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? { layer.animatedAlpha = 0f; return Unit }
}

class DeferredSet(val target: PositionAnimatable, val bits: Long, val completion: Any?, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? { target.snapTo(TimeSpan(bits)); return Unit }
}

/** AnimationSpec: builds the timing of an animation for a value converter. */
interface AnimSpec { fun execute(converter: Context2?): FrameTimingSource? }

interface DurationSpec { fun getDurationNanos(initialValue: VectorValue?, targetValue: VectorValue?, initialVelocity: VectorValue?): Long }

open class VectorValue

/** A tween's timing: duration (startSecond) and delay (endSecond) in milliseconds. */
class IntervalResult : FrameTimingSource {
    @JvmField var startSecond = 0
    @JvmField var endSecond = 0
    @JvmField var wrapper: Wrapper? = null
    override fun getSeconds() = startSecond
    override fun getMinutes() = endSecond
}

class IntervalRange {
    @JvmField var startSecond = 0
    @JvmField var zone: Zone? = null
    @JvmField var startNanos = 0L
    @JvmField var endNanos = 0L
}

class Wrapper(@JvmField val range: IntervalRange)

fun interface Zone { fun transform(fraction: Float): Float }

object Easings {
    /** Not curved: nothing is animated here. */
    @JvmField val standard = Zone { it }
}

class BackEventRaw(
    @JvmField val touchX: Float, @JvmField val touchY: Float, @JvmField val progress: Float,
    @JvmField val swipeEdge: Int, @JvmField val frameTimeMillis: Long,
)

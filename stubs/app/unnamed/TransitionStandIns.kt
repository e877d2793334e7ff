/*
 * Stand-ins for the pieces of Compose animation's seekable transition state that
 * TargetChangeCoroutine calls under invented names. Animation is not rebuilt by the Compose
 * stand-in, so these keep the values the coroutine reads and writes, with plain behaviour:
 * - is1: the seekable state: current (c) and target (b) states, the seek fraction (i), the
 *   settled state (d, read under the lock k), the running animation record (o), durations in
 *   nanoseconds (f total, m the frame time or Long.MIN_VALUE), and the steps the coroutine calls
 *   (x, C, q, v, F, z, E).
 * - b92: the transition it drives (q sets the target, n seeks in nanoseconds, i ends a seek).
 * - bs1: an animation record; ma: a one-dimensional velocity; gr.B gives the frame clock of a
 *   coroutine context; fz0.K rounds to a Long.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.MutableStateFlow

class ma(@JvmField val value: Float)

/** A float the coroutine reads with h. */
class FloatCell(@Volatile @JvmField var value: Float) {
    fun h(): Float = value
    fun getFloatValue(): Float = value
}

/** The animated value of a record; e sets it at an index (one-dimensional here). */
class AnimationValue {
    @JvmField
    var value: Float = 0f

    fun e(newValue: Float, index: Int) {
        value = newValue
    }
}

/** An animation spec: l gives the velocity at a play time. */
fun interface VelocitySpec {
    fun l(playTimeNanos: Long, value: AnimationValue, target: Any?, initialVelocity: ma): Any?
}

class bs1 {
    @JvmField
    var a: Long = 0L

    @JvmField
    var b: VelocitySpec? = null

    @JvmField
    var c: Boolean = false

    @JvmField
    var d: Float = 0f

    @JvmField
    val e: AnimationValue = AnimationValue()

    @JvmField
    var f: ma? = null

    @JvmField
    var g: Long = 0L

    @JvmField
    var h: Long = 0L
}

/** The lock around the settled state: d locks, f(owner) unlocks. */
class SeekLock {
    private val lock = java.util.concurrent.locks.ReentrantLock()

    fun d() {
        lock.lock()
    }

    fun f(owner: Any?) {
        lock.unlock()
    }
}

class is1(initialState: Any?) {
    @JvmField
    val b = MutableStateFlow(initialState)

    @JvmField
    val c = MutableStateFlow(initialState)

    @JvmField
    var d: Any? = initialState

    @JvmField
    val i = FloatCell(0f)

    @JvmField
    val k = SeekLock()

    @JvmField
    var m: Long = Long.MIN_VALUE

    @JvmField
    var p: Any? = null

    @JvmField
    var f: Long = 0L

    @JvmField
    var o: bs1? = null

    /** Drops the running animation. */
    fun x() {
        o = null
    }

    /** Seeks to fraction. */
    fun C(fraction: Float) {
        i.value = fraction
    }

    /** Makes state the current one. */
    fun q(state: Any?) {
        c.value = state
    }

    /** Ends the frame wait. */
    fun v() {
        m = Long.MIN_VALUE
    }

    /** Takes the target as the settled state. */
    fun F() {
        d = b.value
    }

    /** Finishes the running animation at once (animation is not rebuilt). */
    fun z() {
        o = null
        i.value = 1f
    }

    /** Ends the change: the target is settled. */
    fun E() {
        d = c.value
    }

    companion object {
        @JvmField
        val s = ma(0f)

        @JvmField
        val t: Any? = null
    }
}

class b92 {
    @JvmField
    var target: Any? = null

    @JvmField
    var playTimeNanos: Long = 0L

    fun q(state: Any?) {
        target = state
    }

    fun n(nanos: Long) {
        playTimeNanos = nanos
    }

    fun i() {
        playTimeNanos = 0L
    }
}

/** A frame clock: c resumes what waits on the frame with the given time (nothing waits here). */
class FrameClock {
    fun c(frameTime: Any?) {
    }
}

object gr {
    @JvmStatic
    fun B(context: CoroutineContext): FrameClock = FrameClock()

    /** Cache slot for the Outlined.Memory icon its caller builds once. */
    @JvmField
    var memoryIcon: ModifierChain? = null

    /** Cache slot for the Outlined.GraphicEq icon its caller builds once. */
    @JvmField
    var a: oi0? = null
}

object fz0 {
    @JvmStatic
    fun K(value: Double): Long = value.roundToLong()
}

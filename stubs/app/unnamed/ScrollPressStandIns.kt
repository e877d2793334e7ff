/*
 * Stand-ins, under invented names, for the Compose interaction, scrolling and pointer pieces the
 * bundled Kotlin files (InteractionRippleJob, FlowUtils, ...) call; called members only, plain
 * behaviour (no gestures or scrolling).
 */
package unnamed

import kotlinx.coroutines.sync.withLock

/** A mutable state cell (Compose MutableState). */
typealias ObservableCell = MutableStateHolder
typealias InteractionEvent = Interaction
/** PressInteraction.Cancel. */
typealias CanceledPress = PressCancel

/** PressInteraction.Release of a press. */
class ReleasedPress(@JvmField val press: PressEvent) : Interaction

/** A MutableInteractionSource: interactions are emitted into it. */
interface InteractionEmitter : InteractionSource {
    suspend fun emit(interaction: Interaction)
}

// --- hover and pointer input (PollingController, SelectionCollector): no events are delivered ---

/** HoverInteraction.Enter and Exit. */
typealias zh0 = HoverEnter
typealias ai0 = HoverExit
/** PointerEventPass. */
enum class kg1 { Initial, Main, Final }
typealias PointerPass = kg1

/** A pointer event: f is its type. */
class jg1 {
    @JvmField var f = 0
}

/** A MutableInteractionSource: b emits (suspending), c tries to emit. */
interface p21 {
    suspend fun b(interaction: Interaction)
    fun c(interaction: Interaction): Boolean
}

/** A Modifier.Node: C0 is its coroutine scope, k0 its detach. */
abstract class b11 : BaseModel() {
    private val scope by lazy { kotlinx.coroutines.MainScope() }
    fun C0(): kotlinx.coroutines.CoroutineScope = scope
    open fun k0() {}
}

/** A pointer-input node: J gets each event and pass, H0 a cancel. */
interface tg1 {
    fun J(jg: jg1, kg: kg1, l: Long)
    fun H0()
}

/** Kind 0 starts the hover (awaitPending), kind 1 ends it (releaseSession). */
class ei0(@JvmField val node: PollingController, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = if (kind == 0) node.awaitPending() else node.releaseSession()
}

/** PointerInputScope. */
interface PointerInputHandler {
    suspend fun awaitPointerScope(block: suspend PointerScope.() -> Unit)
}

/** AwaitPointerEventScope: size is an IntSize, extendedTouchPadding a Size (packed). */
interface PointerScope {
    val size: Long
    val extendedTouchPadding: Long
    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvents
}

fun PointerChange.isReleased() = !isConsumed() && previousPressed && !pressed

fun PointerChange.isOutOfBounds(size: Long, padding: Long): Boolean {
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits(position.toInt())
    val px = Float.fromBits((padding shr 32).toInt())
    val py = Float.fromBits(padding.toInt())
    return x < -px || x > (size shr 32).toInt() + px || y < -py || y > size.toInt() + py
}

// --- scrolling (FlowUtils); nothing scrolls in the stand-in ---

class NoOpScrollScope
class DefaultMotionScale
interface ScrollableTarget
typealias ScrollAxis = Axis
typealias ModifierElement = UiModifier
/** An Offset, packed. */
typealias PointOffset = Long
enum class MutationPriority { Default }

/** Modifier.scrollable's element: records its inputs. */
class ScrollableElementSpec(
    @JvmField val target: ScrollableTarget, @JvmField val axis: ScrollAxis, @JvmField val enabled: Boolean,
    @JvmField val reverseDirection: Boolean, @JvmField val interactionSource: InteractionSource?,
) : UiModifier

interface OffsetScrollScope {
    fun scrollBy(offset: PointOffset): Float
}

/** Scrolls through block at a priority; toOffset turns an amount along its axis into an offset. */
interface ScrollController {
    suspend fun scroll(priority: MutationPriority, block: suspend OffsetScrollScope.() -> Unit)
    fun toOffset(amount: Float): PointOffset
}

// --- anchored dragging (AnchoredDragState) ---

typealias StateCell = MutableStateHolder
typealias DragPriority = MutationPriority
interface SettleSettings
interface DecaySettings
interface AnchorScope

/** The drag body (AnchoredDragState's, not the settings pipeline's DragBlock): runs with the anchors. */
typealias AnchoredDragBlock = suspend (AnchorSet) -> Unit
/** The drag-to-target body: runs with the anchors and the target. */
typealias TargetDragBlock = suspend (AnchorSet, Any?) -> Unit

/** MutatorMutex: one drag at a time (the stand-in waits instead of cancelling by priority). */
class DragMutex {
    @JvmField val lock = kotlinx.coroutines.sync.Mutex()
}

object ScopeRunner {
    suspend fun runInScope(block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) = kotlinx.coroutines.coroutineScope { block(this) }
}

class MutexMutateLambda(
    @JvmField val priority: DragPriority, @JvmField val mutex: DragMutex, @JvmField val body: suspend () -> Unit,
    completion: kotlin.coroutines.Continuation<*>?, kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = mutex.lock.withLock { body() }
}

class DragBlockLambda(@JvmField val state: AnchoredDragState, @JvmField val block: AnchoredDragBlock, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() = block(state.getAnchors())
}

/** Sets the target, then runs block toward it. */
class TargetDragBlockLambda(@JvmField val state: AnchoredDragState, @JvmField val target: Any?, @JvmField val block: TargetDragBlock, completion: kotlin.coroutines.Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        state.setTargetAnchor(target)
        block(state.getAnchors(), target)
    }
}

/** DraggableAnchors: each anchor value's position. */
class AnchorSet(@JvmField val positions: Map<Any?, Float>) {
    fun positionOf(anchor: Any?): Float = positions[anchor] ?: Float.NaN
    fun minPosition(): Float = positions.values.minOrNull() ?: Float.NaN
    fun closestAnchor(position: Float): Any? = positions.minByOrNull { kotlin.math.abs(position - it.value) }?.key
    fun closestAnchorInDirection(position: Float, upwards: Boolean): Any? =
        positions.filter { if (upwards) it.value >= position else it.value <= position }.minByOrNull { kotlin.math.abs(position - it.value) }?.key
}

/*
 * Provides shared defaults for scrolling and pointer handling, plus a factory for a scrollable
 * element and a helper that reports how much of a scroll was consumed.
 */
package unnamed

val noOpScrollScope = NoOpScrollScope()

val acceptAllPointers: (PointerChange) -> Boolean = { true }

val defaultMotionScale = DefaultMotionScale()

fun scrollableElement(
    target: ScrollableTarget,
    axis: ScrollAxis,
    enabled: Boolean,
    reverseDirection: Boolean,
    interactionSource: InteractionSource?,
): ModifierElement = ScrollableElementSpec(target, axis, enabled, reverseDirection, interactionSource)

/**
 * 既定の優先度でスクロールし、実際に消費した量をオフセットとして返す。
 */
suspend fun ScrollController.scrollByOffset(offset: PointOffset): PointOffset {
    // Receives the amount consumed inside the scroll block, then converts it back to an offset.
    var consumed = 0f
    scroll(MutationPriority.Default) {
        consumed = scrollBy(offset)
    }
    return toOffset(consumed)
}

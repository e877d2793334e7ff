/*
 * Keeps the state of a component dragged between named anchor positions: the live offset, the
 * settled value, the current target and the anchor set. drag and animateTo run a caller's block
 * under dragMutex through ScopeRunner. Their finally blocks then snap the settled value to the
 * closest anchor, so this happens even when the block throws or is cancelled. findTargetAnchor
 * picks the anchor to settle on after a release, and clampDragOffset keeps drag deltas inside the
 * anchor range. Every lateinit field must be assigned before any method runs, and a NaN offset
 * means layout has not set it yet.
 */
package unnamed

import kotlin.math.abs

class AnchoredDragState {
    lateinit var positionalThreshold: (Float) -> Float

    lateinit var velocityThreshold: () -> Float

    lateinit var animationSettings: SettleSettings

    lateinit var confirmValueChange: (Any?) -> Boolean

    lateinit var dragMutex: DragMutex

    lateinit var imeController: ImeController

    lateinit var settledValueState: StateCell

    lateinit var decayAnimationSpec: DecaySettings

    lateinit var offsetState: FloatCell

    lateinit var secondaryOffsetState: FloatCell

    lateinit var targetValueState: StateCell

    lateinit var anchorsState: StateCell

    lateinit var anchorScope: AnchorScope

    /**
     * The cells are read into locals before the try, so the finally block checks the same offset
     * and callback that the block ran against.
     */
    suspend fun drag(priority: DragPriority, block: AnchoredDragBlock) {
        val confirm = confirmValueChange
        val offset = offsetState
        try {
            ScopeRunner.runInScope(
                MutexMutateLambda(priority, dragMutex, DragBlockLambda(this, block, null, 0), null, 0)
            )
        } finally {
            // Settles on the closest anchor when the offset ended within 0.5 of it and the value is accepted.
            val closest = getAnchors().closestAnchor(offset.getFloatValue())
            if (closest != null &&
                abs(offset.getFloatValue() - getAnchors().positionOf(closest)) <= 0.5f &&
                confirm(closest)
            ) {
                setSettledAnchor(closest)
            }
        }
    }

    suspend fun animateTo(targetValue: Any?, priority: DragPriority, block: TargetDragBlock) {
        val confirm = confirmValueChange
        val offset = offsetState
        // A value with no anchor position cannot be animated to, so it becomes the settled value
        // at once.
        if (!getAnchors().positions.containsKey(targetValue)) {
            setSettledAnchor(targetValue)
            return
        }
        try {
            ScopeRunner.runInScope(
                MutexMutateLambda(priority, dragMutex, TargetDragBlockLambda(this, targetValue, block, null), null, 0)
            )
        } finally {
            // Clears the target first, so a finished or cancelled animation does not leave a stale
            // target behind.
            setTargetAnchor(null)
            val closest = getAnchors().closestAnchor(offset.getFloatValue())
            if (closest != null &&
                abs(offset.getFloatValue() - getAnchors().positionOf(closest)) <= 0.5f &&
                confirm(closest)
            ) {
                setSettledAnchor(closest)
            }
        }
    }

    /**
     * targetValue is the current offset and fallback is the current anchor. Example: current
     * anchor 0, next anchor above at 100, and a threshold that returns half the distance, giving
     * 50. An offset of 60 with low velocity returns the upper anchor, while 40 returns fallback.
     */
    fun findTargetAnchor(targetValue: Float, velocity: Float, fallback: Any?): Any? {
        val threshold = positionalThreshold
        val anchors = getAnchors()
        val currentAnchor = anchors.positionOf(fallback)
        val velocityThreshold = velocityThreshold()
        // If the current anchor has no position, or the offset sits exactly on it, the fallback is
        // returned unchanged.
        if (currentAnchor != targetValue && !currentAnchor.isNaN()) {
            if (currentAnchor < targetValue) {
                // A fling at or above the velocity threshold skips the positional test.
                if (velocity >= velocityThreshold) {
                    return anchors.closestAnchorInDirection(targetValue, true)!!
                }
                val upper = anchors.closestAnchorInDirection(targetValue, true)!!
                val distance = abs(abs(threshold(abs(anchors.positionOf(upper) - currentAnchor))) + currentAnchor)
                if (!(targetValue < distance)) {
                    return upper
                }
            } else {
                if (velocity <= -velocityThreshold) {
                    return anchors.closestAnchorInDirection(targetValue, false)!!
                }
                val lower = anchors.closestAnchorInDirection(targetValue, false)!!
                val distance = abs(currentAnchor - abs(threshold(abs(currentAnchor - anchors.positionOf(lower)))))
                // Negative offsets are compared by magnitude. Example: current anchor 100, lower
                // anchor 0, threshold 50, so distance is 50. An offset of 40 reaches the lower
                // anchor, while 60 does not.
                val reachedLower = if (targetValue < 0.0f) {
                    !(abs(targetValue) < distance)
                } else {
                    !(targetValue > distance)
                }
                if (reachedLower) {
                    return lower
                }
            }
        }
        return fallback
    }

    fun getAnchors(): AnchorSet {
        return anchorsState.getValue() as AnchorSet
    }

    /**
     * A NaN offset is treated as 0 before the delta is added. Example: anchors 0..100, offset 90,
     * delta 20 gives 100.
     */
    fun clampDragOffset(offset: Float): Float {
        val offsetCell = offsetState
        val newOffset = (if (offsetCell.getFloatValue().isNaN()) 0.0f else offsetCell.getFloatValue()) + offset

        val min = getAnchors().minPosition()
        val max = getAnchors().positions.values.maxOrNull()

        return newOffset.coerceIn(min, max ?: Float.NaN)
    }

    fun getOffset(): Float {
        val offset = offsetState
        if (offset.getFloatValue().isNaN()) {
            throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offset.getFloatValue()
    }

    fun setSettledAnchor(settledAnchor: Any?) {
        settledValueState.setValue(settledAnchor)
    }

    fun setTargetAnchor(targetAnchor: Any?) {
        targetValueState.setValue(targetAnchor)
    }
}

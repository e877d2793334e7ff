/*
 * Holds loosely typed collaborators for two jobs: process runs pointer input through hit testing
 * and dispatch, and update stores a scroll position and a window of nearby indexes. The two
 * methods cast primary, secondary and scratch to different types, so one instance can serve only
 * one of them.
 */
package unnamed;

public final class MeasureCache
{
    public boolean busy;
    public Object primary;
    public Object secondary;
    public Object producer;
    public Object scratch;
    
    public final int process(final ResultSink input, final PositionCalculator positionCalculator, final boolean isInBounds) {
        final PathTracker tracker = (PathTracker)this.secondary;
        final HitResult hitResult = (HitResult)this.scratch;
        // The busy flag blocks re-entrant calls, which return 0; the finally block clears it even
        // when dispatch throws.
        if (this.busy) {
            return 0;
        }
        try {
            this.busy = true;
            final PointerEvents produced = ((PointerEventProducer)this.producer).produce(input, positionCalculator);
            final ChangeList items = (ChangeList)produced.changes;
            // When no change is pressed now or before, as with hover moves, every change is
            // hit-tested; otherwise only changes that just went down get a new hit path.
            boolean noPressed = true;
            final int count = items.size();
            for (int i = 0; i < count; ++i) {
                final PointerChange change = (PointerChange)items.get(i);
                if (change.pressed || change.previousPressed) {
                    noPressed = false;
                    break;
                }
            }
            final int hitCount = items.size();
            for (int j = 0; j < hitCount; ++j) {
                final PointerChange change = (PointerChange)items.get(j);
                if (noPressed || InputHelpers.changedToDown(change)) {
                    ((LayoutRoot)this.primary).hitTest(change.position, (HitResult)this.scratch, change.type, true);
                    if (!hitResult.items.isEmpty()) {
                        tracker.addHitPath(change.id, hitResult, InputHelpers.changedToDown(change));
                        // hitResult is the same object as scratch, so it is cleared after each use
                        // before the next hit test fills it.
                        hitResult.clear();
                    }
                }
            }
            final boolean dispatched = tracker.dispatchChanges(produced, isInBounds);
            boolean movedAndConsumed = false;
            final int movedCount = items.size();
            for (int k = 0; k < movedCount; ++k) {
                final PointerChange change = (PointerChange)items.get(k);
                if (!Offsets.isEqual(InputHelpers.positionChange(change, true), 0L) && change.isConsumed()) {
                    movedAndConsumed = true;
                    break;
                }
            }
            boolean anyConsumed = false;
            final int consumedCount = items.size();
            for (int n = 0; n < consumedCount; ++n) {
                if (((PointerChange)items.get(n)).isConsumed()) {
                    anyConsumed = true;
                    break;
                }
            }
            // Bit 1 means dispatchChanges returned true, bit 2 that some change moved and was
            // consumed, and bit 4 that any change was consumed; a dispatched event with one
            // consumed, unmoved change gives 1 | 4 = 5.
            return (dispatched ? 1 : 0) | (movedAndConsumed ? 2 : 0) | (anyConsumed ? 4 : 0);
        }
        finally {
            this.busy = false;
        }
    }
    
    public final void update(final int index, final int offset) {
        if (!(index >= 0.0f)) {
            ListChecks.illegalArgument("Index should be non-negative (" + index + ")");
        }
        ((CounterState)this.primary).setIntValue(index);
        final NearestRangeState rangeState = (NearestRangeState)this.scratch;
        // The window is recomputed only when the index changes: the index rounds down to a
        // multiple of 30, and the window runs from 100 before that to 130 after. Index 75 gives
        // slot 60 and [0, 190); index 250 gives [140, 370).
        if (index != rangeState.lastIndex) {
            rangeState.lastIndex = index;
            final int slot = index / 30 * 30;
            final IndexRange range = Ranges.until(Math.max(slot - 100, 0), slot + 130);
            rangeState.range.setValue(range);
        }
        ((CounterState)this.secondary).setIntValue(offset);
    }
}

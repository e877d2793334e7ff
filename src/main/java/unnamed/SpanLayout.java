/*
 * A concrete span layout that passes its snapshot and span array to SpanLayoutBase unchanged.
 */
package unnamed;

public final class SpanLayout extends SpanLayoutBase {
    public SpanLayout(LayoutSnapshot snapshot, LayoutSpan[] spans) {
        super(snapshot, spans);
    }
}

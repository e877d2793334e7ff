/*
 * Draws a VectorPainterCore using the alpha and optional colour filter set through applyAlpha and
 * applyColorFilter, and reports its intrinsic size from a state value that holds a packed size. In
 * right-to-left layouts, when the mirror state is true, the drawing is flipped horizontally inside
 * a saved canvas state.
 */
package unnamed;

public final class ContentPainter extends PainterBase {
    public StateValue sizeState;
    public StateValue mirrorState;
    public VectorPainterCore delegate;
    public StateValue tintState;
    public float alpha;
    public ColorFilterSpec colorFilter;

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(ColorFilterSpec colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long intrinsicSize() {
        return ((SizeValue) sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(LayoutDrawScope scope) {
        CanvasScope canvas = scope.drawScope;
        VectorPainterCore painter = this.delegate;
        // A filter applied explicitly takes precedence; without an applyColorFilter call, the
        // core's own colorFilterState is used.
        ColorFilterSpec resolvedColorFilter = this.colorFilter;
        if (resolvedColorFilter == null) {
            resolvedColorFilter = (ColorFilterSpec) painter.colorFilterState.getValue();
        }
        // Mirror horizontally for right-to-left layouts.
        if ((Boolean) mirrorState.getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = canvas.center();
            DrawContextState context = canvas.drawContext;
            // The value captured before save is handed to HashUtils.restoreCanvas in the finally
            // block, so the flip cannot leak into later drawing even if draw throws.
            long saveCount = context.size();
            context.canvas().save();
            try {
                ((DrawTransform) context.transform).scale(-1.0F, 1.0F, center);
                painter.draw(scope, alpha, resolvedColorFilter);
            } finally {
                HashUtils.restoreCanvas(context, saveCount);
            }
        } else {
            painter.draw(scope, alpha, resolvedColorFilter);
        }
        tintState.getValue();
    }
}

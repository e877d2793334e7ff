/*
 * Stand-ins, under invented names, for the Compose painter, layout, path-node and style pieces
 * that ContentPainter, IntrinsicSizeModifier, PathData and StatefulContentLambda call; called
 * members only, plain behaviour (nothing is drawn; constraints are packed by Bits).
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The content lambda StatefulContentLambda hands on: runs action with state (not the app's ContentLambda). */
final class StateContentLambda implements Function2<Object, Object, Object> {
    ContentState state;
    Function3 action;
    StateContentLambda(byte kind) {}
    public Object invoke(Object composer, Object changed) { return action.invoke(state, composer, changed); }
}
final class ThemeLocals { static final LocalValue localStyles = new LocalValue(null); }
abstract class PainterBase implements ImagePainter {
    /**
     * Compose's Painter.applyAlpha and applyColorFilter return whether the painter applied the
     * value itself; these return nothing and ignore their argument.
     */
    void applyAlpha(float alpha) {}
    void applyColorFilter(ColorFilterSpec filter) {}
    abstract void onDraw(LayoutDrawScope scope);
}
final class ColorFilterSpec {}
final class VectorPainterCore {
    StateValue colorFilterState;
    /**
     * Draws nothing, whereas Compose's vector painter draws the recorded paths with the given
     * alpha and filter.
     */
    void draw(LayoutDrawScope scope, float alpha, ColorFilterSpec filter) {}
}
final class LayoutDrawScope {
    CanvasScope drawScope;
    /**
     * Always left-to-right, whereas Compose reports the layout's actual direction, which may be
     * right-to-left.
     */
    LayoutDirection getLayoutDirection() { return LayoutDirection.Ltr; }
}
final class CanvasScope {
    DrawContextState drawContext;
    /**
     * Always 0, whereas Compose gives the centre of the draw size.
     */
    long center() { return 0L; }
}
/** The draw context; canvas() is itself, and save does nothing. */
final class DrawContextState {
    Object transform;
    /**
     * Always 0, whereas Compose gives the current drawing size.
     */
    long size() { return 0L; }
    DrawContextState canvas() { return this; }
    void save() {}
}
interface DrawTransform { void scale(float sx, float sy, long pivot); }
// --- layout ---
enum IntrinsicSize { Min, Max }
interface IntrinsicScope {}
interface MeasureResult {}
interface MeasureScope { MeasureResult layout(int width, int height, Map lines, Converter placement); }
interface Measurable extends MeasurableChild {
    int minIntrinsicWidth(int height);
    int maxIntrinsicWidth(int height);
    int minIntrinsicHeight(int width);
    int maxIntrinsicHeight(int width);
}
interface LayoutNodeModifier {
    int minIntrinsicWidth(IntrinsicScope s, Measurable m, int height);
    int maxIntrinsicWidth(IntrinsicScope s, Measurable m, int height);
    int minIntrinsicHeight(IntrinsicScope s, Measurable m, int width);
    int maxIntrinsicHeight(IntrinsicScope s, Measurable m, int width);
    MeasureResult measure(MeasureScope s, Measurable m, long constraints);
}
final class ConstraintsOps { static int maxHeight(long c) { return Bits.maxHeight(c); } }
final class ConstraintsFactory {
    static long create(int minW, int maxW, int minH, int maxH) { return Bits.pack(minW, maxW, minH, maxH); }
    /** c clamped into outer. */
    static long constrain(long outer, long c) {
        int a = Bits.minWidth(outer), b = Bits.maxWidth(outer), h = Bits.minHeight(outer), k = Bits.maxHeight(outer);
        return Bits.pack(MathUtils.clamp(Bits.minWidth(c), a, b), MathUtils.clamp(Bits.maxWidth(c), a, b),
                MathUtils.clamp(Bits.minHeight(c), h, k), MathUtils.clamp(Bits.maxHeight(c), h, k));
    }
}
class LayoutChecks { static void illegalArgument(String message) { throw new IllegalArgumentException(message); } }
final class ListChecks extends LayoutChecks {}
final class EmptyMap { static final Map INSTANCE = java.util.Collections.emptyMap(); }
/** Kind 4: places placeable at the origin. */
final class PlaceAction implements Converter {
    PlaceableScope placeable;
    PlaceAction(byte kind) {}
    public Object convert(Object scope) { placeable.place(0L, 0f, null); return kotlin.Unit.INSTANCE; }
}
// --- path nodes: the numbers recorded as a PathStep ---
final class RelativeCurveToNode extends PathStep { RelativeCurveToNode(float a, float b, float c, float d, float e, float f) { super("c", a, b, c, d, e, f); } }
final class CurveToNode extends PathStep { CurveToNode(float a, float b, float c, float d, float e, float f) { super("C", a, b, c, d, e, f); } }
final class RelativeReflectiveCurveToNode extends PathStep { RelativeReflectiveCurveToNode(float a, float b, float c, float d) { super("s", a, b, c, d); } }
final class ReflectiveCurveToNode extends PathStep { ReflectiveCurveToNode(float a, float b, float c, float d) { super("S", a, b, c, d); } }
final class RelativeLineToNode extends PathStep { RelativeLineToNode(float x, float y) { super("l", x, y); } }
final class LineToNode extends PathStep { LineToNode(float x, float y) { super("L", x, y); } }
final class RelativeHorizontalToNode extends PathStep { RelativeHorizontalToNode(float x) { super("h", x); } }
final class HorizontalToNode extends PathStep { HorizontalToNode(float x) { super("H", x); } }
final class RelativeVerticalToNode extends PathStep { RelativeVerticalToNode(float y) { super("v", y); } }
final class VerticalToNode extends PathStep { VerticalToNode(float y) { super("V", y); } }
final class ArcToNode extends PathStep {
    ArcToNode(float rx, float ry, float theta, boolean large, boolean sweep, float x, float y) { super("A", rx, ry, theta, large ? 1 : 0, sweep ? 1 : 0, x, y); }
}
/**
 * Compose's QuadTo and ReflectiveQuadTo nodes take their points in the constructor; these take
 * only the flag code and leave every point at 0 until it is assigned.
 */
class QuadToNode extends PathCommand { float x1, y1, x2, y2; QuadToNode(int flags) { super(flags); } }
final class RelativeQuadToNode extends QuadToNode { RelativeQuadToNode(int flags) { super(flags); } }
class ReflectiveQuadToNode extends PathCommand { float x, y; ReflectiveQuadToNode(int flags) { super(flags); } }
final class RelativeReflectiveQuadToNode extends ReflectiveQuadToNode { RelativeReflectiveQuadToNode(int flags) { super(flags); } }
// --- animation value converters (ValueConverter) ---
/** Kotlin's Lambda under a second name. */
abstract class ArityLambda extends LambdaBase { ArityLambda(int arity) { super(arity); } }
interface GraphicsContext {}
interface Visitor {}
/** A packed colour: ARGB in the high 32 bits (sRGB); the stand-in converts no colour space. */
final class PackedColor {
    long value;
    static long convert(long color, Object space) { return color; }
    /**
     * Compose reads non-sRGB colours as 16-bit half floats; here every colour is read as an 8-bit
     * channel, so 0x80 in bits 48 to 55 gives top 128/255, about 0.502.
     */
    private static float channel(long c, int shift) { return ((c >>> shift) & 0xFF) / 255f; }
    static float left(long c) { return channel(c, 56); }
    static float top(long c) { return channel(c, 48); }
    static float right(long c) { return channel(c, 40); }
    static float bottom(long c) { return channel(c, 32); }
}
final class ColorSpaces { static final Object targetSpace = null; }
final class Vector2 { final float x, y; Vector2(float x, float y) { this.x = x; this.y = y; } }
final class Vector4 extends AnimVector4 { Vector4(float a, float b, float c, float d) { super(a, b, c, d); } }
/** A pair packed into a long, boxed. */
class IntPair { final long packedValue; IntPair(long v) { packedValue = v; } static IntPair box(long v) { return new IntPair(v); } }
final class PackedFloatPair extends IntPair { PackedFloatPair(long v) { super(v); } static PackedFloatPair box(long v) { return new PackedFloatPair(v); } }
final class PackedOffset { static IntPair box(long v) { return IntPair.box(v); } }
final class FloatPacking { static long pack(float x, float y) { return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL; } }
final class DefaultValues { static final Object zero = 0L; }
// --- gestures and key input (EventDispatcher); the stand-in has no gestures, no key bindings ---
final class PressInteraction implements Interaction {}
/** A scatter map of interactions: values and control bytes; clear empties it. */
final class InteractionMap { Object[] values = {}; long[] metadata = {}; void clear() { values = new Object[0]; metadata = new long[0]; } }
abstract class GestureController {
    InteractionMap interactions = new InteractionMap();
    PressInteraction pressed, pendingPress;
    abstract void reset();
    abstract kotlinx.coroutines.CoroutineScope scope();
}
/** Kinds 0 and 1: would emit a press cancel; the stand-in has no interaction sources. */
final class PressCancelTask implements kotlin.jvm.functions.Function2 {
    PressCancelTask(GestureController c, PressInteraction p, kotlin.coroutines.Continuation k, byte kind) {}
    public Object invoke(Object scope, Object k) { return kotlin.Unit.INSTANCE; }
}
interface ErrorSink { void report(Throwable error); }
final class Timestamp { long millis; }
interface TapTarget { kotlinx.coroutines.CoroutineScope scope(); }
final class Slot {}
final class SlotKeys { static final Object SLOT = new Object(); }
final class SlotRequest { TapTarget owner; long time; }
/** Would update the slot with the request; nothing to update in the stand-in. */
final class SlotUpdateTask implements kotlin.jvm.functions.Function2 {
    SlotUpdateTask(TapTarget t, long time, Slot s, SlotRequest r, kotlin.coroutines.Continuation k) {}
    public Object invoke(Object scope, Object k) { return kotlin.Unit.INSTANCE; }
}
final class KeyEventWrapper { android.view.KeyEvent event; }
interface TextSource {}
final class TextFieldValue {
    TextSource text;
    long selection;
    /**
     * The mask is ignored and only text and selection are set, whereas Compose's copy keeps the
     * original's composition range.
     */
    static TextFieldValue copy(TextFieldValue v, TextSource text, long selection, int mask) {
        TextFieldValue c = new TextFieldValue();
        c.text = text;
        c.selection = selection;
        return c;
    }
}
final class TextRange { static boolean isEqual(long a, long b) { return a == b; } }
final class Buffer { Object value; }
final class DeadKeyState { Integer pending; }
final class TextCommit { final String text; final int cursor; TextCommit(String t, int c) { text = t; cursor = c; } }
final class KeyBinding { boolean repeatable; }
/** No key is bound in the stand-in. */
final class KeyBindings { KeyBinding lookup(android.view.KeyEvent e) { return null; } }
final class Flag { boolean handled; }
final class Layout {}
final class LayoutResult { ValueRef result; }
final class LayoutHolder { LayoutResult result; LayoutResult getResult() { return result; } }
interface ValueDispatcher { void dispatch(TextFieldValue value); }
final class DirtyState { boolean dirty; }
abstract class TextInputHandler {
    Buffer pending = new Buffer();
    boolean enabled;
    DeadKeyState deadKey = new DeadKeyState();
    TextFieldValue textValue;
    Layout layout;
    LayoutHolder layoutHolder = new LayoutHolder();
    ValueDispatcher dispatcher;
    DirtyState state = new DirtyState();
    abstract void emit(java.util.List commands);
}
final class KeyContext { TextSource source, textSource; long offset, lastOffset; ValueRef result; Layout layout; Buffer owner; TextFieldValue value; LayoutResult layoutResult; }
/** Kind 23: runs a key binding's command on the context (no commands in the stand-in). */
final class KeyCommandAction { KeyBinding binding; TextInputHandler handler; Flag done; KeyCommandAction(byte kind) {} void accept(KeyContext c) {} }
// --- pointer input and list position (MeasureCache); the stand-in has no pointer input ---
interface PositionCalculator {}
final class ChangeList extends java.util.ArrayList<PointerChange> {}
/** Turns a raw input event into PointerEvents; the stand-in produces none. */
final class PointerEventProducer { PointerEvents produce(Object input, PositionCalculator c) { return new PointerEvents(); } }
final class HitResult { final java.util.ArrayList items = new java.util.ArrayList(); void clear() { items.clear(); } }
interface LayoutRoot { void hitTest(long position, HitResult result, int type, boolean touch); }
interface PathTracker {
    void addHitPath(long id, HitResult hits, boolean down);
    boolean dispatchChanges(PointerEvents events, boolean inBounds);
}
final class CounterState extends AnimatableState { CounterState(int v) { super(v, SnapshotPolicy.STRUCTURAL); } void setIntValue(int v) { setValue(v); } }
final class IndexRange { final int first, last; IndexRange(int first, int last) { this.first = first; this.last = last; } }
final class NearestRangeState { int lastIndex = -1; final AnimatableState range = new AnimatableState(null, SnapshotPolicy.STRUCTURAL); }

/*
 * Stand-ins, under invented names, for the outside Compose UI / layout / graphics / text /
 * foundation / material / animation types the bundled framework pieces call; called members
 * only, plain values (no measuring, drawing, animation, gestures or text layout).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

interface TimelineFrame {}
interface ValueSource {}
interface HapticHandler {}
interface SpecProvider {}
interface NodeDelegate {}
interface ElementValue {}
interface ValueHolder {}
interface WindowHost { android.view.Window getWindow(); }
interface StateProvider { SemanticsConfig createState(); }
enum EnableState { ENABLE }
enum ColorRole { Error }
enum ShapeSize { CornerExtraLarge }
enum VisibilityPhase { PostExit }
final class IntMath {}
final class Font {}
final class TextIntrinsics {}
final class ContentState {}
final class PaddingSpec {}
final class LayoutSpec {}
final class FrameScope {}
final class FrameState {}
final class ByteDefaults { final byte kind; ByteDefaults(byte kind) { this.kind = kind; } }
final class BezierCurve { BezierCurve(float a, float b, float c, float d) {} }
abstract class PathSegment { PathSegment(int kind) {} }
final class BuildInfo { static int sdkInt = android.os.Build.VERSION.SDK_INT; }
final class SpecDefaults { static final ComposableLambda DEFAULT = null; }
/** Compose's color wrapper; describe is Color.toString of a packed colour. */
final class ColorValue { long value; static final ColorValue BLACK = new ColorValue(); static { BLACK.value = Colors.BLACK; } static String describe(long c) { return "Color(" + Long.toHexString(c) + ")"; } }
final class PackedLongs { static boolean equal(long a, long b) { return a == b; } }
/** Kotlin's FunctionReferenceImpl under a second name. */
abstract class FunctionReferenceBase extends FunctionRef {
    FunctionReferenceBase(int arity, Class owner, String name, String sig, int flags) { super(arity, owner, name, sig, flags); }
    /** A bound reference: the receiver it calls on. */
    Object receiver;
    FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String sig, int flags) { this(arity, owner, name, sig, flags); this.receiver = receiver; }
}
/** Kotlin's Lambda (an arity-tagged function object). */
abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> { LambdaBase(int arity) { super(arity); } }
/** Compose's ModifierNodeElement: makes and updates its node (two name pairs in the callers). */
abstract class NodeElement {
    BaseModel create() { return createNode(); }
    void update(BaseModel node) { updateNode(node); }
    BaseModel createNode() { return createModifier(); }
    BaseModel createModifier() { return null; }
    void updateNode(BaseModel node) {}
}
abstract class DelegatingNodeBase extends BaseModel {
    void onAttach() {}
    void onDetach() {}
    void delegate(NodeDelegate d) {}
    void undelegate(NodeDelegate d) {}
}
final class FocusHandle { final ArrayList nodes = new ArrayList(); }
final class FocusHandleNode extends BaseModel { FocusHandle handle; }
final class OffsetPxNode extends BaseModel { UnaryCallback offset; boolean rtlAware; }
final class ObjectNode extends BaseModel { ValueHolder value; }
final class ValueNode extends BaseModel { ElementValue value; void onValueChanged() {} }
final class SemanticsConfig { boolean value; }
final class BooleanNode extends BaseModel {
    boolean enabled; Converter transform;
    BooleanNode(boolean enabled, boolean merge, Converter transform) { this.enabled = enabled; this.transform = transform; }
}
/** The layout node a modifier node sits on: relayout requests are dropped. */
final class NodeLookup {
    LayoutDir direction = LayoutDir.Ltr;
    static NodeLookup requireLayoutNode(Object node) { return new NodeLookup(); }
    void requestRelayout(boolean force) {}
}
/** A transition and its target state; getCurrentState is the state it is in. */
final class TransitionHolder { TransitionHolder transition; StateValue targetState; Object currentState; Object getCurrentState() { return currentState; } }
final class LayoutContent { static void render(LayoutSpec s, boolean inline, int index, UnaryCallback offset, Composer c, int changed) {} }
final class CallbackSet { void cancel(Throwable cause) {} }
final class Mutation { Integer priority; CallbackSet callbacks; }
final class MutationInterrupted extends CancellationException { MutationInterrupted(String message, byte kind) { super(message); } }
final class CompositionLocalKey extends CompositionKey { CompositionLocalKey(Function0 f) { super(f); } }
final class InputHelpers {
    static CompositionLocalKey localOf(Function0 f) { return new CompositionLocalKey(f); }
    /** Pointer helpers: went down in this change; moved by (packed float offset). */
    static boolean changedToDown(PointerChange c) { return !c.consumed && !c.previousPressed && c.pressed; }
    /**
     * The ignoreConsumed argument is ignored, so the move since the previous position comes back
     * even for a consumed change. Compose's positionChange differs: it gives a zero offset for a
     * consumed change unless consumption is ignored.
     */
    static long positionChange(PointerChange c, boolean ignoreConsumed) {
        float x = Float.intBitsToFloat((int) (c.position >> 32)) - Float.intBitsToFloat((int) (c.previousPosition >> 32));
        float y = Float.intBitsToFloat((int) c.position) - Float.intBitsToFloat((int) c.previousPosition);
        return FloatPacking.pack(x, y);
    }
}
final class RippleIndication { final long color; final boolean bounded; RippleIndication(long color, boolean bounded) { this.color = color; this.bounded = bounded; } }
final class Checks {
    static void throwIllegalState(String m) { throw new IllegalStateException(m); }
    static void throwIllegalArgument(String m) { throw new IllegalArgumentException(m); }
}
/** TextUnit reads on the packing of TextUnits. */
final class TextUnit {
    static boolean isEm(long u) { return (u >>> 32) == 2L; }
    static float getValue(long u) { return TextUnits.value(u); }
    static String describe(long u) { return TextUnits.format(u); }
}
final class TextUnitUtils {
    static long getEx(int sp) { return TextUnits.sp(sp); }
    /**
     * This body is empty, so no unit is checked. Compose's TextUnit arithmetic check differs: it
     * throws for an unspecified unit.
     */
    static void checkArithmetic(long u) {}
    static long pack(float v, long type) { return type | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL); }
}
final class FrameUtils { static void applyFrame(FrameScope s, long frame, float scale, Timeline t, FrameState f, Converter c) {} }
final class CollectionJoiner { static String join(List l, String sep, Object prefix, int mask) { return android.text.TextUtils.join(sep, l); } }
/** Compose's AbstractComposeView: composes composeContent (not a view here). */
abstract class ComposeViewBase {
    ComposeViewBase(android.content.Context c) {}
    abstract void composeContent(int changed, Composer composer);
    boolean getShouldCreateCompositionOnAttachedToWindow() { return true; }
}
/** A restart block of a composed view (kind 20: ComposeWindowHost's content). */
final class ComposeBlock { final byte kind; ComposeWindowHost host; ComposeBlock(byte kind) { this.kind = kind; } }
interface ScreenDensity {}
interface BrushSpec {}
interface ContentAlignment {}
interface ScaleMode {}
interface ColorTint {}
interface TextIndentSpec {}
interface PlatformParagraph {}
interface LineHeightSpec {}
interface TextMotionSpec {}
interface FadeSpec {}
interface SlideSpec {}
interface ChangeSizeSpec {}
interface ScaleSpec {}
enum LayoutDir { Ltr, Rtl }
enum TextUnitType { Unspecified, Sp, Em }
final class TextParagraph {}
final class EmptyMapValue { static final java.util.Map INSTANCE = java.util.Collections.emptyMap(); }
interface InsetsProvider {
    int getBottom(ScreenDensity d); int getTop(ScreenDensity d);
    int getEnd(ScreenDensity d, LayoutDir l); int getStart(ScreenDensity d, LayoutDir l);
}
final class InsetValues { int start, top, end, bottom; }
/** Window insets of one dispatch; insets is the insets object itself (no insets here). */
final class InsetsSnapshot {
    final InsetsSnapshot insets = this;
    InsetValues getInsets(int type) { return new InsetValues(); }
    /**
     * Every inset type is reported visible in this stub. Android's WindowInsets.isVisible differs:
     * it reports whether that inset type is currently shown.
     */
    boolean isVisible(int type) { return true; }
}
/** TextRange packing: start in the high half, end in the low half. */
final class PackedRange { static final long ZERO = 0L; static int stable; static boolean equalsPacked(long a, long b) { return a == b; } }
/**
 * A negative start or end is packed as given. Compose's TextRange differs: it throws
 * IllegalArgumentException when start or end is negative.
 */
final class RangeFactory { static long pack(int start, int end) { return (long) start << 32 | end & 0xFFFFFFFFL; } }
final class AnimVector1 { Object value; }
final class AnimVector2 { float v1, v2; }
class AnimVector4 { final float v1, v2, v3, v4; AnimVector4(float a, float b, float c, float d) { v1 = a; v2 = b; v3 = c; v4 = d; } }
final class BoundsRect { final float left, top, right, bottom; BoundsRect(float l, float t, float r, float b) { left = l; top = t; right = r; bottom = b; } }
final class EdgeValues { float start, top, end, bottom; }
/** A packed IntSize (width high, height low), boxed. */
final class PackedSize { final long packed; PackedSize(long p) { packed = p; } static PackedSize box(long p) { return new PackedSize(p); } static PackedSize of(long p) { return box(p); } }
final class UnitSize { long packed; static float widthOf(long p) { return Float.intBitsToFloat((int) (p >> 32)); } static float heightOf(long p) { return Float.intBitsToFloat((int) p); } }
final class Length { static Object box(float v) { return v; } }
/** Converts between pixels and density units (1:1 here). */
final class CoordinateTransformer { float toUnits(int px) { return px; } int toPixels(float v) { return Math.round(v); } }
final class Interpolator { final byte kind; ComposableCallback callback; Interpolator(byte kind) { this.kind = kind; } }
final class SizeModifierElement { Interpolator callback; Converter transform; float startValue, minValue, maxValue; boolean enabled, clip; long size; ProfileParser info; }
final class ModifierUtils { static UiModifier attach(UiModifier m, UnaryCallback node) { return m; } }
final class ColorCallbackNode implements UnaryCallback { long color; ComposableCallback content; boolean enabled; }
final class ParagraphSpec {
    final int textAlign, textDirection, lineBreak, hyphens; final long lineHeight; final TextIndentSpec textIndent;
    final PlatformParagraph platformStyle; final LineHeightSpec lineHeightStyle; final TextMotionSpec textMotion;
    ParagraphSpec(int align, int dir, long lineHeight, TextIndentSpec indent, PlatformParagraph platform, LineHeightSpec lhs, int lineBreak, int hyphens, TextMotionSpec motion) {
        textAlign = align; textDirection = dir; this.lineHeight = lineHeight; textIndent = indent; platformStyle = platform;
        lineHeightStyle = lhs; this.lineBreak = lineBreak; this.hyphens = hyphens; textMotion = motion;
    }
}
interface ImagePainter { long intrinsicSize(); }
final class SizeUtils { static boolean sizesEqual(long a, long b) { return a == b; } }
final class PainterNode extends BaseModel { ImagePainter painter; boolean sizeToIntrinsics; ContentAlignment alignment; ScaleMode contentScale; float alpha; ColorTint colorFilter; }
final class BorderNode extends DelegatingNodeBase { float width; BrushSpec brush; ShapeSpec shape; CachedDrawNode drawNode; }
final class DrawCache {}
final class CachedDrawNode implements NodeDelegate { CachedDrawNode(DrawCache c, DrawLambda block) {} void invalidateCache() {} }
/** Draw blocks (kind 13: a border node's outline); nothing is drawn here. */
final class DrawLambda { final byte kind; BorderNode owner; DrawLambda(byte kind) { this.kind = kind; } }
abstract class ShaderBase { abstract android.graphics.Shader createShader(long size); }
/** Shader factory: no shader is made here. */
final class ShaderNatives {
    static final ShaderNatives natives = new ShaderNatives();
    android.graphics.Shader createLinearGradient(long from, long to, long[] colors, float[] stops, int tileMode) { return null; }
}
final class ListConversions {
    static float[] toFloatArray(java.util.List l) { float[] a = new float[l.size()]; for (int i = 0; i < a.length; i++) a[i] = ((Number) l.get(i)).floatValue(); return a; }
}
abstract class SpanLayoutBase { SpanLayoutBase(LayoutSnapshot s, LayoutSpan[] spans) {} }
final class LayoutSnapshot {}
final class LayoutSpan {}
final class ShapeClipNode extends BaseModel { StyleSpec shape; boolean clipToBounds, needsUpdate; int elevation, cachedWidth, cachedHeight; Object resolvedShape; }
final class StyleUtils {
    static Object resolve(StyleSpec s, LayoutDir d) { return s; }
    /** Provides a text style around content; the stand-in just composes content. */
    static void provideStyle(long key, StyleSpec s, Function2 content, Composer c, int changed) { content.invoke(c, changed); }
}
final class ComposeUtils {
    static NodeLookup layoutNodeOf(Object node) { return new NodeLookup(); }
    /**
     * The block comes back unchanged, with no group and no restart tracking. Compose's
     * composableLambda differs: it wraps the block in a tracked lambda object held under the key.
     */
    static Function2 composableLambda(int key, Function2 block, Composer c) { return block; }
}
final class Invalidations { static void invalidateLayout(Object node) {} }
interface PixelDensity { int roundToPx(float v); }
interface MeasureContext extends PixelDensity {}
interface HorizontalArrangement { void arrange(PixelDensity d, int total, int[] sizes, LayoutDirection dir, int[] out); }
interface NestedScrollConsumer { float preFlingOffset(); void onScroll(int total, MeasureContext c, int[] sizes, int[] out); }
/** Compose's Modifier under a second name. */
interface Modifier extends UiModifier {}
final class MeasureInput {}
final class MeasureHost {}
final class MeasureRunner { static void run(MeasureInput a, MeasureHost b, MeasureInput c, MeasureInput d, Modifier e, long ta, long tb, long tc, long td, long te, Composer composer, int changed) {} }
interface DeltaCalculator { long scrollDelta(IntRegion density, long userDelta, LayoutDir dir, long previous); }
interface LongProvider { long get(); }
interface Aligner { long align(long value, long other, LayoutDir dir); }
final class IntRegion { int left, top; }
/** Adds two int pairs packed in longs, half by half. */
final class IntPairs { static long add(long a, long b) { return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32 | ((int) a + (int) b) & 0xFFFFFFFFL; } }
final class DropTargetNode {}
final class DropEvent {}
final class DragDropManager { final java.util.HashSet interestedNodes = new java.util.HashSet(); }
/** A node's owner: its drag-and-drop manager (no drags here). */
final class NodeUtils { static NodeUtils requireOwner(Object node) { return new NodeUtils(); } Object getDragAndDropManager() { return new DragDropManager(); } }
final class DropTargetUtils { static boolean containsPosition(DropTargetNode n, long pos) { return false; } }
final class DragEventUtils { static long positionInRoot(DropEvent e) { return 0L; } }
enum TraversalAction { ContinueTraversal, CancelTraversal }
enum VelocityAlgorithm { Lsq2, Impulse }
final class VelocitySample { long timeMillis; float value; }
final class Requirements { static void fail(String m) { throw new IllegalArgumentException(m); } }
/** A seek step of a seekable transition (SettleCoroutine's): initial and target state, fraction. */
final class es1 { es1(Object initial, Object target, is1 state, b92 transition, float fraction, Object completion) {} }

/*
 * Shared helpers for composable UI code. They cover a restartable composable that keeps a
 * view-state effect in step with enabled and checked flags, remembered state holders, a lazily
 * cached vector icon, and text slicing around a packed selection. They also cover copy-on-write
 * array edits, two floats packed into one long, unsigned number conversions and a cooperative
 * coroutine yield. failureOf and throwIfFailure work as a pair: the first wraps a throwable as a
 * value and the second rethrows it later. Only createRadioIcon writes static state, the radioIcon
 * cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.JobKt;

public abstract class ComposeHelpers
{
    /**
     * Filled by the first createRadioIcon call and returned by every later one.
     */
    public static ModifierChain radioIcon;
    public static ModifierChain secondaryIcon;
    public static ModifierChain tertiaryIcon;
    /**
     * Selects the branch taken by hashCode and toString; the only constructor here sets it to 6.
     */
    public final byte kind;
    
    public ComposeHelpers() {
        this.kind = 6;
    }
    
    /**
     * Runs as a restartable group. It builds a dirty mask from the caller's changed bits and may
     * skip its body, and on exit it registers a block that replays the same arguments. Mask 0xE
     * tracks enabled (4 changed, 2 same); mask 0x70 tracks checked (0x20 changed, 0x10 same, 0x30
     * when the default is used).
     */
    public static final void setupViewState(final boolean enabled, boolean checked, final Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1189527980);
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        // Bit 1 of defaults means the caller left out checked, so checked is reset to false below
        // and its change state is forced to 0x30.
        final int checkedDefault = defaults & 0x2;
        if (checkedDefault != 0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            // Asks the composer about checked only when the caller's changed bits leave its state
            // unknown.
            dirty |= (composer.changed(checked) ? 32 : 16);
        }
        // Example: enabled and checked both unchanged give dirty = 2 | 16 = 0x12, so (dirty &
        // 0x13) == 0x12 and the body may be skipped; a changed flag or bit 0 forces a run.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            if (checkedDefault != 0) {
                checked = false;
            }
            final View view = (View)composer.consume(CompositionLocals.localView);
            final Boolean enabledKey = enabled;
            final Boolean checkedKey = checked;
            // The remembered effect is rebuilt when enabled changed (4 under 0xE), the view
            // instance changed, or checked changed (0x20 under 0x70); otherwise the stored one is
            // reused.
            final boolean invalid = (dirty & 0xE) == 0x4 | composer.changedInstance(view) | (dirty & 0x70) == 0x20;
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerSentinels.EMPTY) {
                final ViewStateEffect created = new ViewStateEffect((byte)1);
                effect = created;
                created.enabled = enabled;
                created.view = view;
                created.checked = checked;
                // The fence orders the field writes before the object is stored, so a reader of
                // the remembered value sees its fields filled.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(effect);
            }
            Modifiers.disposableEffect(view, enabledKey, checkedKey, (Converter)effect, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the restart block captures the current arguments so this group
        // can be recomposed alone with the same inputs.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final SetupViewStateRestart restart = new SetupViewStateRestart();
            restart.enabled = enabled;
            restart.checked = checked;
            restart.changed = (byte)changed;
            restart.defaults = (byte)defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }
    
    /**
     * Puts x in the high 32 bits and y in the low 32 bits. The mask stops y's sign extension: y =
     * -1.0f has bits 0xBF800000, which would otherwise fill the high half with ones and overwrite
     * x.
     */
    public static final long packFloats(final float x, final float y) {
        return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
    
    /**
     * Rounds up first, then converts with Math.round, so 2.1f gives 3 and -2.9f gives -2;
     * out-of-range values saturate and NaN gives 0, as Math.round(float) does.
     */
    public static final int ceilToInt(final float value) {
        return Math.round((float)Math.ceil(value));
    }
    
    /**
     * The getClass call makes a null argument fail at once with NullPointerException.
     */
    public static final Failure failureOf(final Throwable failed) {
        failed.getClass();
        final Failure failure = new Failure();
        failure.exception = failed;
        VarHandle.storeStoreFence();
        return failure;
    }
    
    /**
     * Reads the layout written by packFloats, halves each half and repacks it, so (10f, 4f)
     * becomes (5f, 2f).
     */
    public static final long halveSize(final long packed) {
        final float halfX = Float.intBitsToFloat((int)(packed >> 32)) / 2.0f;
        final float halfY = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) / 2.0f;
        return (long)Float.floatToRawIntBits(halfX) << 32 | Float.floatToRawIntBits(halfY) & 0xFFFFFFFFL;
    }
    
    public static final Object lookupValue(final SemanticsValues mutableState, final SemanticsPropertyKey semanticsPropertyKey) {
        final Object value = mutableState.values.get(semanticsPropertyKey);
        return value == null ? null : value;
    }
    
    /**
     * Builds the icon on the first call only and caches it. The icon is two filled paths: an
     * outlined body drawn with absolute and relative commands, and a dot.
     */
    public static final ModifierChain createRadioIcon() {
        final ModifierChain cached = ComposeHelpers.radioIcon;
        if (cached != null) {
            return cached;
        }
        final IconBuilder builder = new IconBuilder("Outlined.Radio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int fillType = VectorDefaults.fillType;
        final long black = Colors.BLACK;
        final SolidColorBrush fill = new SolidColorBrush(black);
        final PathBuilder path = new PathBuilder((byte)22);
        path.moveTo(20.0f, 6.0f);
        path.lineTo(8.3f, 6.0f);
        path.lineToRelative(8.26f, -3.34f);
        path.lineTo(15.88f, 1.0f);
        path.lineTo(3.24f, 6.15f);
        path.curveTo(2.51f, 6.43f, 2.0f, 7.17f, 2.0f, 8.0f);
        path.verticalLineToRelative(12.0f);
        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(16.0f);
        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(22.0f, 8.0f);
        path.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(20.0f, 8.0f);
        path.verticalLineToRelative(3.0f);
        path.horizontalLineToRelative(-2.0f);
        path.lineTo(18.0f, 9.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(4.0f, 11.0f);
        path.lineTo(4.0f, 8.0f);
        path.horizontalLineToRelative(16.0f);
        path.close();
        path.moveTo(4.0f, 20.0f);
        path.verticalLineToRelative(-7.0f);
        path.horizontalLineToRelative(16.0f);
        path.verticalLineToRelative(7.0f);
        path.lineTo(4.0f, 20.0f);
        path.close();
        IconBuilder.addPath(builder, (ArrayList)path.nodes, fill);
        final SolidColorBrush dotFill = new SolidColorBrush(black);
        // The dot starts at (8, 16.48), moves 2.5 left, then draws two half arcs of radius 2.5 out
        // and back, giving a full circle centred on (8, 16.48).
        final ArrayList list = new ArrayList<>(32);
        list.add(new MoveToNode(8.0f, 16.48f));
        list.add(new RelativeMoveToNode(-2.5f, 0.0f));
        list.add(new RelativeArcToNode(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f));
        list.add(new RelativeArcToNode(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f));
        IconBuilder.addPath(builder, list, dotFill);
        return ComposeHelpers.radioIcon = builder.build();
    }
    
    /**
     * The selection long packs start and end; TextRanges unpacks them, so the result spans exactly
     * the selected characters.
     */
    public static final RichText selectedText(final TextEditState state) {
        final RichText text = state.text;
        final long selection = state.selection;
        text.getClass();
        return text.subSequence(TextRanges.start(selection), TextRanges.end(selection));
    }
    
    public static final String stringResource(final int id, final Composer composer) {
        composer.consume(CompositionLocals.localConfiguration);
        return ((Context)composer.consume(CompositionLocals.localContext)).getResources().getString(id);
    }
    
    /**
     * Returns up to count characters that follow the selection end: with text length 10, end 5 and
     * count 3 the result is [5, 8); with count 20 the end is clamped to 10.
     */
    public static final RichText textPrefix(final TextEditState state, final int count) {
        final RichText text = state.text;
        final RichText fullText = state.text;
        final long selection = state.selection;
        final int end = TextRanges.end(selection);
        final int selectionEnd = TextRanges.end(selection);
        // The sign of (selectionEnd ^ limit) & (count ^ limit) is negative only when both inputs
        // share a sign the sum lacks, that is when the int addition wrapped, for example end 5
        // with count Integer.MAX_VALUE.
        final int limit = selectionEnd + count;
        // an overflowing sum is clamped to the text length
        return text.subSequence(end, Math.min(((selectionEnd ^ limit) & (count ^ limit)) < 0 ? fullText.content.length() : limit, fullText.content.length()));
    }
    
    /**
     * Returns up to count characters just before the selection start: with start 4 and count 10
     * the difference -6 is raised to 0, giving [0, 4).
     */
    public static final RichText textSuffix(final TextEditState state, final int count) {
        final RichText text = state.text;
        final long selection = state.selection;
        final int start = TextRanges.start(selection);
        final int from = start - count;
        // an overflowing difference is clamped to zero
        return text.subSequence(Math.max(0, ((count ^ start) & (start ^ from)) < 0 ? 0 : from), TextRanges.start(selection));
    }
    
    /**
     * Reads the 5-bit field at shift: for value 864 (27 << 5) and shift 5 it returns 27. The
     * arithmetic shift brings in sign bits, but the mask drops them.
     */
    public static final int extractBits(final int value, final int shift) {
        return value >> shift & 0x1F;
    }
    
    /**
     * Returns a new array two longer, with first and second at index and later elements moved up
     * by two; the input array is not written. [a, b, c] with index 1 gives [a, first, second, b,
     * c]. index must lie in 0..length.
     */
    public static final Object[] insertPair(final Object[] original, final int index, final Object first, final Object second) {
        final Object[] copy = new Object[original.length + 2];
        CollectionUtils.copyIntoDefault(original, copy, 0, index, 6);
        ArraysKt.copyInto(original, copy, index + 2, index, original.length);
        copy[index] = first;
        copy[index + 1] = second;
        return copy;
    }
    
    public static AnimatableState createState(final Object value) {
        return new AnimatableState(value, SnapshotPolicy.STRUCTURAL);
    }

    /**
     * The same structural-equality state as createState, typed as the ObservableState that
     * BiometricAuth's static states are declared with.
     */
    public static ObservableState getState(final Object value) {
        return new ObservableState(value);
    }
    
    /**
     * Inside a replace group, remembers the factory once and passes it with no inputs to
     * rememberSaveable. On every call it then points the holder at the registry read from the
     * composition local.
     */
    public static final SaveableHolder rememberStateHolder(final Composer composer) {
        composer.startReplaceGroup(1967007413);
        final Object[] inputs = new Object[0];
        final ValueSaver saver = SaveableHolder.SAVER;
        Object factory = composer.rememberedValue();
        if (factory == ComposerSentinels.EMPTY) {
            factory = new ProviderFactory((byte)3);
            composer.updateRememberedValue(factory);
        }
        final SaveableHolder holder = (SaveableHolder)TextRangeFactory.rememberSaveable(inputs, saver, (ComposableCallback)factory, composer, 384);
        holder.registry = (SaveableRegistry)composer.consume(SaveableLocals.localRegistry);
        composer.endGroup(false);
        return holder;
    }
    
    /**
     * Creates the holder only on the first composition at this call site, then writes the current
     * value on every call, so readers see the latest argument while the holder stays the same
     * object.
     */
    public static final MutableStateHolder rememberValueState(final Object value, final Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = createState(value);
            composer.updateRememberedValue(remembered);
        }
        final MutableStateHolder mutableStateHolder = (MutableStateHolder)remembered;
        mutableStateHolder.setValue(value);
        return mutableStateHolder;
    }
    
    /**
     * Drops the entries at index and index + 1: [a, b, c, d] with index 1 gives [a, d]. The input
     * needs at least two elements from index.
     */
    public static final Object[] removePair(final int index, final Object[] original) {
        final Object[] copy = new Object[original.length - 2];
        CollectionUtils.copyIntoDefault(original, copy, 0, index, 6);
        ArraysKt.copyInto(original, copy, index, index + 2, original.length);
        return copy;
    }
    
    /**
     * Drops the element at index into an array one shorter: [a, b, c] with index 1 gives [a, c].
     */
    public static final Object[] removeAt(final int index, final Object[] original) {
        final Object[] copy = new Object[original.length - 1];
        CollectionUtils.copyIntoDefault(original, copy, 0, index, 6);
        ArraysKt.copyInto(original, copy, index, index + 1, original.length);
        return copy;
    }
    
    /**
     * Values that are not Failure pass through; a Failure rethrows its stored exception as is,
     * checked or not.
     */
    public static final void throwIfFailure(final Object o) {
        if (o instanceof Failure) {
            throw sneakyThrow(((Failure)o).exception);
        }
    }
    
    public static final Rect toRect(final IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
    
    public static final RectF toRectF(final FloatBounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
    
    public static final FloatBounds fromRectF(final RectF rectF) {
        return new FloatBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
    
    public static String tileModeName(final int mode) {
        if (mode == 0) {
            return "Clamp";
        }
        if (mode == 1) {
            return "Repeated";
        }
        if (mode == 2) {
            return "Mirror";
        }
        if (mode == 3) {
            return "Decal";
        }
        return "Unknown";
    }
    
    /**
     * Reads the bits as an unsigned 64-bit number, the top 53 bits times 2048 plus the low 11
     * bits, so -1L gives about 1.8446744073709552E19 rather than -1.0.
     */
    public static final double unsignedLongToDouble(final long value) {
        return (value >>> 11) * 2048.0 + (value & 0x7FFL);
    }
    
    /**
     * Negative values are divided after halving (value >>> 1) so the division stays in signed
     * range, then one step adjusts the remainder. Radix 10 and value -1 give quotient
     * 1844674407370955160 and remainder 15. The step turns these into 1844674407370955161 and 5,
     * so the result is "18446744073709551615".
     */
    public static final String toUnsignedString(final int radix, final long value) {
        if (value >= 0L) {
            CharsKt.checkRadix(radix);
            final String digits = Long.toString(value, radix);
            digits.getClass();
            return digits;
        }
        final long base = radix;
        long quotient = (value >>> 1) / base << 1;
        long remainder = value - quotient * base;
        if (remainder >= base) {
            remainder -= base;
            ++quotient;
        }
        CharsKt.checkRadix(radix);
        final String string = Long.toString(quotient, radix);
        string.getClass();
        CharsKt.checkRadix(radix);
        final String string2 = Long.toString(remainder, radix);
        string2.getClass();
        return string.concat(string2);
    }
    
    /**
     * First checks that the context's job is still active. A continuation that is not a
     * DispatchedTask gets Unit at once without suspending. Otherwise the task is dispatched again
     * with Unit as its state, and the call returns COROUTINE_SUSPENDED.
     */
    public static final Object yieldIfNeeded(final SuspendFrame frame) {
        final CoroutineContext context = frame.context;
        context.getClass();
        JobKt.ensureActive(context);
        final Continuation continuation = ComposableLambda.intercepted(frame);
        final DispatchedTask task;
        if (continuation instanceof DispatchedTask) {
            task = (DispatchedTask)continuation;
        }
        else {
            task = null;
        }
        Object result;
        if (task == null) {
            result = Unit.INSTANCE;
        }
        else {
            final CoroutineDispatcher dispatcher = task.dispatcher;
            if (KtChecks.safeIsDispatchNeeded(dispatcher, context)) {
                task.state = Unit.INSTANCE;
                task.resumeMode = 1;
                dispatcher.dispatch(context, task);
            }
            else {
                final ContextElement element = new YieldContext();
                element.key = YieldContext.KEY;
                final CoroutineContext yieldContext = context.plus(element);
                task.state = Unit.INSTANCE;
                task.resumeMode = 1;
                dispatcher.dispatch(yieldContext, task);
            }
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final int hashCode() {
        // With kind 6 the hash comes from toString, so objects with the same simple class name
        // hash alike.
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            case 6: {
                return this.toString().hashCode();
            }
        }
    }
    
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 6: {
                final String name = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
                name.getClass();
                return name;
            }
        }
    }
    
    /**
     * Erasure makes the cast to T unchecked, so any throwable, checked ones included, escapes
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}

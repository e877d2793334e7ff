/*
 * Stand-ins, under invented names, for the outside types the bundled framework pieces (Compose runtime
 * ops and state records, kotlinx.coroutines jobs and queues, kotlinx.serialization array serializers,
 * protobuf-lite builders, AndroidX insets/back/collection helpers, Kotlin's Uuid and collections) use;
 * called members only, plain behaviour.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.WindowInsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import sun.misc.Unsafe;

abstract class Style {
    Style(int ints, int objects, int stack) {
    }

    void execute(Rendering r, ApplierTarget applier, Bounds b, RememberTracker t, OpFrame f) {
    }

    void apply(Rendering r, DrawSurface canvas, Bounds b, PaintStyle paint, Frame f) {
    }
}

abstract class Operation extends Style {
    Operation(int ints, int objects, int stack) {
        super(ints, objects, stack);
    }

    abstract void execute(Rendering r, Canvas canvas, Bounds b, Paint paint, Frame f);
}

final class Rendering {
    int[] ints = new int[4];
    Object[] objects = new Object[4];

    int getInt(int i) {
        return ints[i];
    }

    Object getObject(int i) {
        return objects[i];
    }

    Object argumentAt(int i) {
        return objects[i];
    }
}

interface ApplierTarget {
    void up();
}

interface CompositionRef {
    /** The state the movable content left behind, or null when there is none. */
    Object resolve(MovableContentRef ref);
}

final class Bounds {}
final class RememberTracker {}
final class OpFrame {}
final class DrawSurface {}
final class PaintStyle {}
final class Frame {}
final class MovableContentRef {}
final class AnchorRef {}
final class ScopeKey {}
final class ScopeMap extends HashMap {}
final class TimedSource {}
final class InvalidIdSet {}
final class Element {}
final class ProvidedItem {}
final class HandleConfig {}
final class ValueSpec {}
final class LinkedNode {}
final class OverlayTransition {}
final class CallbackEvent {}
interface TypeMarker {}
interface MutableListSource {}
abstract class FrameStateBase {}
abstract class TimedBase {
    /** Compose KeyEventType of an event: 2 down, 1 up, 0 other. */
    static int keyTypeOf(android.view.KeyEvent e) { return e.getAction() == 0 ? 2 : e.getAction() == 1 ? 1 : 0; }
}
abstract class Constants {}
enum ValueKind {}

final class Paint {
    ScopeMap scopes;
    ArrayList savedStack;
    ArrayListStore currentStore;
}

abstract class KeyedNode {
    long key;

    KeyedNode(long key) {
        this.key = key;
    }

    abstract void copyFrom(KeyedNode other);

    abstract KeyedNode cloneWithKey(long key);
}

interface Loadable {
    void release();

    void activate();

    void deactivate();
}

final class LoadableEntry {
    Loadable loadable;
}

final class Registry2 {
    Object[] items = new Object[0];
    int size;
}

interface ValidatedState {
    boolean isValid();
}

final class DerivedEntry {
    boolean valid;
    StateValue state;
}

interface DisposableOwner {
    void dispose();
}

final class ObservedSnapshot {
    final long id;
    final InvalidIdSet invalid;
    Converter observer;
    int flags;

    ObservedSnapshot(long id, InvalidIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }
}

final class SnapshotIds {
    static final Object lock = new Object();
    static long nextId = 1;
}

abstract class RandomBase {
    RandomBase(int unused) {
    }
}

abstract class ValueHolderBase {
    final ValueSpec spec;
    final boolean flag;

    ValueHolderBase(ValueSpec spec, boolean flag) {
        this.spec = spec;
        this.flag = flag;
    }
}

enum Phase { START }

interface PhaseTarget {
    Object runPhase(Phase phase, SuspendContinuation continuation);
}

interface PhaseAction {
    Object invoke(PhaseTarget target, SuspendContinuation continuation);
}

final class CoroutineState {
    static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

abstract class LambdaContinuation extends ContinuationImpl {
    LambdaContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}

interface CoroutineCallback extends Continuation {}

interface SuspendingOperation {
    Object execute(Object arg, Continuation continuation);
}

abstract class CoroutineFrame extends Continuation2 {
    CoroutineFrame(CoroutineCallback completion) {
        super(completion);
    }

    abstract Object invokeStep(Object value);

    @Override
    public Object continueWith(Object result) {
        return invokeStep(result);
    }
}

abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    BaseContinuation(Continuation completion) {
        super(completion);
    }
}

final class EmptyContext {
    static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}

interface SendScope {}
interface ScopeIterator {}

final class JobScopeFactory {
    static final JobScopeFactory INSTANCE = new JobScopeFactory();
}

interface ExecutionContext {}

interface CoroutineContinuation {
    ExecutionContext getContext();

    void resumeWith(Object result);
}

abstract class ScopedContinuation {
    final CoroutineContinuation delegate;

    ScopedContinuation(CoroutineContinuation delegate, ExecutionContext context) {
        this.delegate = delegate;
    }

    void onCancelled() {
    }

    void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}

final class ResultUtils {
    /**
     * Failures pass through as they are, whereas kotlinx.coroutines' toState wraps a failed Result
     * into a CompletedExceptionally state.
     */
    static Object toState(Object result) {
        return result;
    }
}

abstract class CollectionSerializerBase {
    CollectionSerializerBase(KSerializer element) {
    }

    abstract Object builder();

    abstract int builderSize(Object builder);

    abstract Object toResult(Object builder);

    abstract SerialDescriptor getDescriptor();

    abstract void insert(int index, Object builder, Object element);
}

abstract class PrimitiveArraySerializer {
    final Descriptor descriptor;

    PrimitiveArraySerializer(KSerializer element) {
        descriptor = new Descriptor(element.getDescriptor());
    }

    abstract ArrayBuilder emptyBuilder();

    abstract int sizeOf(Object array);

    abstract void readElement(Decoder2 decoder, int index, Object builder);

    abstract void writeValues(Encoder2 encoder, Object array, int size);
}

abstract class ArrayBuilder {
    int position;

    abstract void grow();

    static void ensureCapacity(ArrayBuilder builder) {
        builder.grow();
    }
}

final class IntArrayBuilder extends ArrayBuilder {
    int[] buffer;

    void grow() {
        if (position == buffer.length) buffer = Arrays.copyOf(buffer, position * 2);
    }
}

final class FloatArrayBuilder extends ArrayBuilder {
    float[] buffer;

    void grow() {
        if (position == buffer.length) buffer = Arrays.copyOf(buffer, position * 2);
    }
}

final class IntArrayHolder {
    int[] storage;
}

final class IntSerializers {
    static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE);
}

final class FloatSerializers {
    static final KSerializer INSTANCE = BuiltinSerializersKt.serializer(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
}

interface IntSource {
    int readInt();
}

interface IntSink {
    void writeInt(int value);
}

abstract class Coercion {}

final class FallbackUtf8Encoder extends Coercion {
    FallbackUtf8Encoder(byte kind) {
    }
}

final class UnsafeUtf8Encoder extends Coercion {
    static final Unsafe UNSAFE = UnsafeAccess.unsafe;

    UnsafeUtf8Encoder(byte kind) {
    }
}

final class PlatformCheck {
    static boolean isAvailable() {
        return false;
    }
}

final class MalformedUtf8Exception extends IllegalArgumentException {
    MalformedUtf8Exception(String message) {
        super(message);
    }
}

abstract class Message2 {
    boolean mutable = true;

    boolean isMutable() {
        return mutable;
    }

    void markImmutable() {
        mutable = false;
    }

    abstract Message2 newInstance();

    abstract Object dispatch(int op);

    /**
     * This gives true for every message, whereas protobuf-lite checks that the message's required
     * fields are set.
     */
    static boolean isInitialized(Message2 message, boolean memoize) {
        return true;
    }
}

final class Registry3 {
    static final Registry3 instance = new Registry3();

    /**
     * Each call builds a fresh Schema, whereas protobuf's registry caches one schema per message
     * class.
     */
    Schema schemaFor(Class type) {
        return new Schema();
    }
}

final class Schema {
    /**
     * This body and mergeFrom's are empty: nothing is frozen or copied, whereas protobuf's schema
     * marks a message's fields immutable here and copies the set fields of the source in
     * mergeFrom.
     */
    void makeImmutable(Message2 message) {
    }

    void mergeFrom(Message2 to, Message2 from) {
    }
}

abstract class ListAccess {
    int count;

    abstract void remove(int index);
}

final class UninitializedMessageException2 extends RuntimeException {}

final class StatusResult {
    final int code;

    StatusResult(int code) {
        this.code = code;
    }
}

interface ResultSink {
    void accept(StatusResult result);
}

final class RequestMap extends HashMap {}

final class RequestRegistry {
    static final Object LOCK = new Object();
    static final RequestMap REQUESTS = new RequestMap();
}

final class EpochInstant {
    static final EpochInstant MIN = new EpochInstant(0, -31557014167219200L);
    static final EpochInstant MAX = new EpochInstant(999999999, 31556889864403199L);
    final int nanos;
    final long epochSeconds;

    EpochInstant(int nanos, long epochSeconds) {
        this.nanos = nanos;
        this.epochSeconds = epochSeconds;
    }
}

interface InstantConvertible {
    EpochInstant toInstant();
}

final class InstantRangeException extends IllegalArgumentException {
    InstantRangeException(String message) {
        super(message);
    }
}

final class HexDigits {
    static void write(long value, byte[] out, int at, int fromByte, int toByte) {
        for (int i = fromByte; i < toByte; i++) {
            int b = (int) (value >>> (56 - 8 * i)) & 255;
            out[at++] = (byte) Character.forDigit(b >> 4, 16);
            out[at++] = (byte) Character.forDigit(b & 15, 16);
        }
    }
}

class CacheConfig {
    IndexMap index;
    GrowableBuffer buffer;

    CacheConfig(byte kind) {
    }
}

final class IndexedCacheConfig extends CacheConfig {
    HashTable table;

    IndexedCacheConfig(byte kind) {
        super(kind);
    }
}

final class IndexMap {}
final class HashTable {}

final class GrowableBuffer {
    GrowableBuffer(int capacity) {
    }
}

final class LongArrayDefaults {
    static final long[] shared = new long[0];
}

final class UnsafeAccess {
    static final Unsafe unsafe;

    static {
        try {
            java.lang.reflect.Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            unsafe = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}

final class RunnableQueueCore {
    static final Object closed = new Object();
    static final long stateOffset;
    private volatile long state;
    private final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    static {
        try {
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(RunnableQueueCore.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Capacity and singleConsumer are ignored: the backing ConcurrentLinkedQueue is unbounded.
     */
    RunnableQueueCore(int capacity, boolean singleConsumer) {
    }

    /**
     * This gives 0 for every element, so callers never see the queue reported as frozen or closed,
     * which kotlinx.coroutines' lock-free queue core can report.
     */
    synchronized int addLast(Object element) {
        queue.add(element);
        state += 1L << 30;
        return 0;
    }

    synchronized Object state() {
        Object head = queue.poll();
        if (head != null) state++;
        return head;
    }

    RunnableQueueCore next() {
        return this;
    }
}

interface ArrayBackedMap {
    Object keyAt(int index);

    Object valueAt(int index);

    Object removeAt(int index);

    Object setValueAt(int index, Object value);
}

final class NodeBufferIterator {
    Object[] buffer = new Object[0];
    int dataSize;
    int position;

    void reset(Object[] buffer, int dataSize, int position) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.position = position;
    }

    Object next() {
        return buffer[position++];
    }
}

final class TrieNode {
    static final TrieNode EMPTY = new TrieNode();
    int dataMap;
    Object[] buffer = new Object[0];
}

abstract class BackCallback {
    abstract void cancelled();

    abstract void completed();

    abstract void started(CallbackEvent event);

    abstract void progressed(CallbackEvent event);
}

interface Listener {
    void cancel();

    void complete();

    void send(Object event);

    void progress();
}

final class Simple {
    final CallbackEvent event;

    Simple(CallbackEvent event) {
        this.event = event;
    }
}

class ToggleEntry {
    boolean selfEnabled = true;
    boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

final class WindowInsetsWrapper {
    final WindowInsets insets;

    WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * The view is ignored, whereas AndroidX's toWindowInsetsCompat(insets, view) uses an attached
     * view to copy in its root window insets.
     */
    static WindowInsetsWrapper wrap(Object view, WindowInsets insets) {
        return new WindowInsetsWrapper(insets);
    }
}

abstract class BaseInsetsImpl {
    static boolean insetsEqual(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }
}

abstract class PlatformInsetsImpl extends BaseInsetsImpl {
    final WindowInsets platformInsets;
    Object[] extraInsets;

    PlatformInsetsImpl(WindowInsetsWrapper wrapper, WindowInsets insets) {
        platformInsets = insets;
    }

    abstract WindowInsetsWrapper consumeDisplayCutoutInsets();

    abstract DisplayCutoutCompat getDisplayCutoutCompat();
}

final class EdgeInsets {
    static final EdgeInsets zero = new EdgeInsets(0, 0, 0, 0);
    final int left, top, right, bottom;

    EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    static EdgeInsets of(int left, int top, int right, int bottom) {
        return new EdgeInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EdgeInsets && Arrays.equals(values(), ((EdgeInsets) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    private int[] values() {
        return new int[] {left, top, right, bottom};
    }
}

final class OverlayViewRef {
    Object view;
    Object layoutParams;
}

final class OverlayViewState {
    Drawable background;
    OverlayViewRef holder;
    EdgeInsets margins = EdgeInsets.zero;
    int width;
    int height;
    boolean visible;
}

final class OverlayItem {
    Object controller;
    boolean colorLocked;
    ColorDrawable background = new ColorDrawable();
    int color;
    OverlayViewState state = new OverlayViewState();
    EdgeInsets minInsets = EdgeInsets.zero;
    EdgeInsets maxInsets = EdgeInsets.zero;
    byte side;

    void applyVisibility(float fraction) {
    }

    void applyProgress(float fraction) {
    }
}

class ElementStore {
    Object[] elements = new Object[10];
    int size;

    void throwIndexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    void grow(int minCapacity, Object[] current) {
        elements = Arrays.copyOf(current, Math.max(minCapacity, current.length * 2));
    }

    /**
     * Here and in set, an index is checked only against the array's length and not against size,
     * so a slot past size gives null, whereas the library lists throw IndexOutOfBoundsException.
     */
    Object get(int index) {
        return elements[index];
    }

    Object set(int index, Object element) {
        Object old = elements[index];
        elements[index] = element;
        return old;
    }

    void add(Object element) {
        add(size, element);
    }

    void add(int index, Object element) {
        addAll(index, List.of(new Object[] {element}));
    }

    boolean addAll(int index, Collection c) {
        Object[] in = c.toArray();
        if (size + in.length > elements.length) grow(size + in.length, elements);
        System.arraycopy(elements, index, elements, index + in.length, size - index);
        System.arraycopy(in, 0, elements, index, in.length);
        size += in.length;
        return in.length > 0;
    }

    Object removeAt(int index) {
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return old;
    }

    boolean remove(Object element) {
        int i = indexOf(element);
        if (i >= 0) removeAt(i);
        return i >= 0;
    }

    int indexOf(Object element) {
        for (int i = 0; i < size; i++) if (Objects.equals(element, elements[i])) return i;
        return -1;
    }

    boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    boolean isEmpty() {
        return size == 0;
    }

    void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}

final class RingArrayList extends ElementStore {}
final class ArrayListStore extends ElementStore {}

class IndexChecks {
    static void checkIndex(int index, List list) {
        Objects.checkIndex(index, list.size());
    }

    static void checkRange(List list, int from, int to) {
        Objects.checkFromToIndex(from, to, list.size());
    }
}

final class ArrayListChecks extends IndexChecks {}

final class ListItr implements ListIterator {
    final List list;
    int index;
    int last = -1;

    ListItr(List list, int index, byte kind) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(last = index++);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return list.get(last = --index);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    /**
     * With no prior next or previous call, last is -1, so list.remove(-1) fails with the list's
     * index error rather than the IllegalStateException that ListIterator specifies.
     */
    public void remove() {
        list.remove(last);
        index = last;
        last = -1;
    }

    public void set(Object element) {
        list.set(last, element);
    }

    public void add(Object element) {
        list.add(index++, element);
        last = -1;
    }
}

final class SubListView extends AbstractList {
    final List list;
    final int from;
    int to;

    SubListView(List list, int from, int to, byte kind) {
        this.list = list;
        this.from = from;
        this.to = to;
    }

    public Object get(int i) {
        return list.get(from + Objects.checkIndex(i, size()));
    }

    public Object set(int i, Object element) {
        return list.set(from + Objects.checkIndex(i, size()), element);
    }

    public void add(int i, Object element) {
        list.add(from + Objects.checkIndex(i, size() + 1), element);
        to++;
    }

    public Object remove(int i) {
        to--;
        return list.remove(from + Objects.checkIndex(i, size() + 1));
    }

    public int size() {
        return to - from;
    }
}

abstract class AbstractMutableSetBase extends kotlin.collections.AbstractMutableSet {}

final class PersistentMap {
    final HashMap entries;

    PersistentMap(HashMap entries) {
        this.entries = entries;
    }

    PersistentMapBuilder builder() {
        return new PersistentMapBuilder(this);
    }
}

final class PersistentMapBuilder {
    final HashMap entries;
    PersistentMap built;
    int size;
    int modCount;
    int builtAt;

    PersistentMapBuilder(PersistentMap map) {
        built = map;
        entries = new HashMap(map.entries);
        size = entries.size();
    }

    boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    Object get(Object key) {
        return entries.get(key);
    }

    Object put(Object key, Object value) {
        return changed(entries.put(key, value));
    }

    Object remove(Object key) {
        return changed(entries.remove(key));
    }

    void clear() {
        entries.clear();
        changed(null);
    }

    private Object changed(Object result) {
        size = entries.size();
        modCount++;
        return result;
    }

    PersistentMap build() {
        if (builtAt != modCount) {
            built = new PersistentMap(new HashMap(entries));
            builtAt = modCount;
        }
        return built;
    }
}

final class PersistentOrderedSet {
    final Object first;
    final Object last;
    final PersistentMap map;

    PersistentOrderedSet(Object first, Object last, PersistentMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }
}

final class Links {
    final Object previous;
    final Object next;

    Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }

    Links(Object previous) {
        this(previous, ProfileParser.END_MARKER);
    }

    Links() {
        this(ProfileParser.END_MARKER);
    }
}

final class OrderedSetIterator implements Iterator {
    final PersistentMapBuilder map;
    Object nextKey;
    Object owner;
    int expectedModCount;
    int index;

    OrderedSetIterator(Object head, PersistentMapBuilder map) {
        this.nextKey = head;
        this.map = map;
    }

    public boolean hasNext() {
        return index < map.size;
    }

    public Object next() {
        if (map.modCount != expectedModCount) throw new ConcurrentModificationException();
        if (!hasNext()) throw new NoSuchElementException();
        Object key = nextKey;
        nextKey = ((Links) map.get(key)).next;
        index++;
        return key;
    }
}

interface DisposableRef {}
interface CompletionHandle extends DisposableRef {}
interface CompletionListener {}
interface UnaryCallback {}

final class NoOpHandle implements CompletionHandle {
    static final NoOpHandle INSTANCE = new NoOpHandle();
}

interface JobHandle {
    void cancel(java.util.concurrent.CancellationException cause);

    boolean isActive();

    CompletionHandle invokeOnCompletion(CompletionListener listener);

    boolean isCancelled();

    java.util.concurrent.CancellationException getCancellationException();

    DisposableRef attachChild(UnaryCallback child);

    boolean start();

    Object join(SuspendContinuation continuation);

    DisposableRef invokeOnCompletionWithFlags(boolean onCancelling, boolean invokeImmediately, Converter handler);
}

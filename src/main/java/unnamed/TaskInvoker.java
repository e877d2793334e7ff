/*
 * Implements a one-argument callback whose behavior is picked by the kind byte fixed at
 * construction. The fields first and second hold captured values, and convert's argument is the
 * third input. Each case casts all three to its own types, so a caller must fill first and second
 * with exactly what the chosen case expects, or a cast fails. Cases cover layout placement, effect
 * setup that returns a paired step or handle, coroutine launches, state updates, fingerprint key
 * wrapping and view lifecycle wiring. Kind 10 builds a kind-11 invoker and kind 15 builds a
 * kind-17 one, filling their fields before handing them on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.TalkCtrlApp;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskInvoker implements Function1 {
    /**
     * first and second must be assigned before convert runs. Each case reads them as its own
     * types, and case 7 reads second before first.
     */
    public Object first;
    public Object second;
    public final byte kind;
    /** Kind 6: the caller (the RFCOMM toggle) fills these: viewModel its coroutine scope, state the
     * app container (ViewModelHost) whose settings the toggle writes. */
    public Object viewModel;
    public Object state;

    public TaskInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        // Used only by case 13: with no provider captured, the closeable is closed.
        boolean closeByDefault = true;
        switch (this.kind) {
            case 0:
                PaddingModifierNode paddingModifierNode = (PaddingModifierNode) this.first;
                MeasuredNode measuredNode = (MeasuredNode) this.second;
                LayoutPlacementBase layoutPlacementBase = (LayoutPlacementBase) obj;
                boolean relative = paddingModifierNode.relative;
                float offsetX = paddingModifierNode.offsetX;
                // Both branches round the node's offsets to whole pixels through roundToPx.
                // Relative padding goes through placeRtlAware and absolute padding through
                // placeAt.
                if (relative) {
                    LayoutPlacementBase.placeRtlAware(layoutPlacementBase, measuredNode, layoutPlacementBase.roundToPx(offsetX), layoutPlacementBase.roundToPx(paddingModifierNode.offsetY));
                } else {
                    LayoutPlacementBase.placeAt(layoutPlacementBase, measuredNode, layoutPlacementBase.roundToPx(offsetX), layoutPlacementBase.roundToPx(paddingModifierNode.offsetY));
                }
                return Unit.INSTANCE;
            case 1:
                ChannelSender channelSender = (ChannelSender) this.first;
                Request request = (Request) this.second;
                Event event = (Event) obj;
                // The request is added to the sender at once. The returned kind-5 step carries the
                // same sender and request to the caller.
                channelSender.add(request);
                ContinuationStep continuationStep = new ContinuationStep((byte) 5);
                continuationStep.target = channelSender;
                continuationStep.value = request;
                // The fence keeps the two field stores ordered before any later store that
                // publishes the step, so a thread that sees the object also sees its fields set;
                // the other fences here serve the same purpose.
                VarHandle.storeStoreFence();
                return continuationStep;
            case 2:
                Session session = (Session) this.first;
                Callback callback = (Callback) this.second;
                // The session always gets the value first. The optional callback then sees the
                // same value and is skipped when null.
                session.submit(obj);
                if (callback != null) {
                    callback.accept(obj);
                }
                return Unit.INSTANCE;
            case 3:
                Worker worker = (Worker) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) obj;
                // The final failure and the ShutDown transition are decided together under the
                // worker lock, so a reader holding the lock sees both or neither.
                synchronized (worker.lock) {
                    // A CancellationException error is dropped instead of attached, and any other
                    // error is added as suppressed to cause. With no cause, the recorded failure
                    // is null even when an error was passed.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                Throwables.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    worker.failure = cause;
                    AtomicStateRef atomicStateRef = worker.state;
                    ServerState serverState = ServerState.ShutDown;
                    atomicStateRef.getClass();
                    atomicStateRef.transition(null, serverState);
                }
                return Unit.INSTANCE;
            case 4:
                Tracker tracker = (Tracker) this.first;
                Direction direction = (Direction) this.second;
                Gesture gesture = (Gesture) obj;
                // A reversed gesture flips the sign, so its delta is multiplied by -1. The axis
                // picks which Offsets.copy variant (1 for Horizontal, 2 otherwise) shapes the
                // delta before scaling and dispatch.
                float sign = gesture.reversed ? -1.0F : 1.0F;
                long delta = gesture.delta;
                tracker.dispatch(1, Offsets.times(sign, direction.axis == Axis.Horizontal ? Offsets.copy(delta, 0.0F, 1) : Offsets.copy(delta, 0.0F, 2)));
                return Unit.INSTANCE;
            case 5:
                Action action = (Action) this.first;
                Context context = (Context) this.second;
                Cipher cipher = (Cipher) obj;
                Unit unit = Unit.INSTANCE;
                cipher.getClass();
                SettingsStore settingsStore = (SettingsStore) action.store;
                settingsStore.getClass();
                byte[] rawKey = settingsStore.dataKey;
                boolean wrapped;
                // A missing raw key counts as a failure and shows the same toast as a thrown
                // error.
                if (rawKey == null) {
                    wrapped = false;
                } else {
                    Object outcome;
                    try {
                        // The stored value is Base64 of the IV followed by the ciphertext, using
                        // flag 2 (NO_WRAP) so it has no line breaks. biometricEnabled is set only
                        // after commit returns. A throw from doFinal, getIV or the write skips the
                        // flag and is caught below.
                        byte[] encrypted = cipher.doFinal(rawKey);
                        SharedPreferences.Editor editor = settingsStore.prefs.edit();
                        byte[] iv = cipher.getIV();
                        iv.getClass();
                        encrypted.getClass();
                        editor.putString("bio_wrapped_key", Base64.encodeToString(RuntimeInterop.concat(iv, encrypted), 2)).commit();
                        settingsStore.biometricEnabled.setValue(Boolean.TRUE);
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = Results.failure(th);
                    }
                    // Success means the try block ran to its end. A caught throwable becomes a
                    // Failure outcome, which counts as not wrapped.
                    wrapped = !(outcome instanceof Failure);
                }
                if (!wrapped) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.lock_fingerprint_setup_failed), 0).show();
                }
                return unit;
            case 6:
                ViewModelHost viewModelHost = (ViewModelHost) this.state;
                ViewModelHost action2 = (ViewModelHost) this.state;
                boolean enabled = (Boolean) obj;
                // The new enabled flag travels in a kind-5 ControlValue. UpdateTask applies it on
                // the host's scope, so this call returns before the update runs.
                ControlValue controlValue = new ControlValue((byte) 5);
                controlValue.enabled = enabled;
                VarHandle.storeStoreFence();
                CoroutineUtils.launch(viewModelHost, null, new UpdateTask(action2, controlValue, null, (byte) 29), 3);
                return Unit.INSTANCE;
            case 7:
                MeasuredNode measuredNode2 = (MeasuredNode) this.second;
                ScrollState scrollState = (ScrollState) this.first;
                LayoutPlacementBase layoutPlacementBase2 = (LayoutPlacementBase) obj;
                // The child is placed at the origin, with the scroll state's depth passed as the
                // layer depth.
                LayoutPlacementBase.placeRtlAwareAligned(layoutPlacementBase2, measuredNode2, 0, 0, scrollState.depth, 4);
                return Unit.INSTANCE;
            case 8:
                SuspendFunction2 function2 = (SuspendFunction2) this.first;
                EntryMapper context2 = (EntryMapper) this.second;
                LookupEntry lookupEntry = (LookupEntry) obj;
                // The function receives the entry's current state value and the key as mapped
                // through context2.transform.
                function2.invoke(lookupEntry.state.getValue(), context2.transform.convert(lookupEntry.key));
                return Unit.INSTANCE;
            case 9:
                ScaleHolder scaleHolder = (ScaleHolder) this.first;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.second;
                SizeValue sizeValue = (SizeValue) obj;
                float floatValue = ((Number) scaleHolder.scale.getValue()).floatValue();
                // the two float components are packed into the high and low 32 bits
                float scaledX = Float.intBitsToFloat((int) (sizeValue.packed >> 32)) * floatValue;
                float scaledY = Float.intBitsToFloat((int) (sizeValue.packed & 0xffffffffL)) * floatValue;
                // State is written only when a scaled component differs, so an unchanged result
                // causes no write. For example, a packed 10×20 size at scale 1.5 gives 15×30; if
                // the holder already holds 15×30, nothing is set.
                if (Float.intBitsToFloat((int) (((SizeValue) mutableStateHolder.getValue()).packed >> 32)) != scaledX
                        || Float.intBitsToFloat((int) (((SizeValue) mutableStateHolder.getValue()).packed & 0xffffffffL)) != scaledY) {
                    // Width goes back into the high word and height into the low word. The mask
                    // stops a negative height's sign-extended bits from overwriting the width.
                    mutableStateHolder.setValue(SizeValue.of((long) Float.floatToRawIntBits(scaledX) << 32
                            | Float.floatToRawIntBits(scaledY) & 0xffffffffL));
                }
                return Unit.INSTANCE;
            case 10:
                LayoutModifierHolder layoutModifierHolder = (LayoutModifierHolder) this.first;
                Context3 context3 = (Context3) this.second;
                LayoutContext layoutContext = (LayoutContext) obj;
                // The outline is built once from the current size and layout direction. It is then
                // drawn through a kind-11 invoker wrapped in an ActionBlock, and the result is
                // whatever onDraw returns.
                ShapeOutline outline = layoutModifierHolder.createOutline(layoutContext.params.size(), layoutContext.params.getLayoutDirection(), layoutContext);
                TaskInvoker taskInvoker = new TaskInvoker((byte) 11);
                taskInvoker.first = outline;
                taskInvoker.second = context3;
                VarHandle.storeStoreFence();
                ActionBlock actionBlock = new ActionBlock((byte) 14);
                actionBlock.block = taskInvoker;
                VarHandle.storeStoreFence();
                return layoutContext.onDraw(actionBlock);
            case 11:
                ShapeOutline outline2 = (ShapeOutline) this.first;
                Context3 context4 = (Context3) this.second;
                // Draws the outline computed in case 10, not a fresh one, onto the given canvas.
                DrawUtils.drawOutline((Canvas) obj, outline2, context4.value());
                return Unit.INSTANCE;
            case 12:
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.first;
                InteractionSource interactionSource = (InteractionSource) this.second;
                Event event2 = (Event) obj;
                // Nothing changes here. The kind-6 step only carries the state holder and
                // interaction source back to the caller.
                ContinuationStep continuationStep2 = new ContinuationStep((byte) 6);
                continuationStep2.target = mutableStateHolder2;
                continuationStep2.value = interactionSource;
                VarHandle.storeStoreFence();
                return continuationStep2;
            case 13:
                ComposableCallback callback2 = (ComposableCallback) this.first;
                Provider provider = (Provider) this.second;
                Closeable closeable = (Closeable) obj;
                // The callback always runs first. Closing happens afterwards and only when
                // allowed.
                callback2.call();
                // A null provider falls back to closing. Otherwise the provider's Boolean decides,
                // and it is unboxed, so get must not return null.
                if (provider != null ? ((Boolean) provider.get()).booleanValue() : closeByDefault) {
                    closeable.close();
                }
                return Unit.INSTANCE;
            case 14:
                ViewModelHost viewModelHost2 = (ViewModelHost) this.first;
                ViewHolderState viewHolderState = (ViewHolderState) this.second;
                Event event3 = (Event) obj;
                Scheme scheme = Scheme.DEFAULT;
                // ViewHolderTask is launched and a kind-5 Result is returned at once, without
                // waiting for the task.
                CoroutineUtils.launch(viewModelHost2, null, new ViewHolderTask(viewHolderState, null), 1);
                return new Result((byte) 5);
            case 15:
                Registrar registrar = (Registrar) this.first;
                ViewModelHost viewModelHost3 = (ViewModelHost) this.second;
                Event event4 = (Event) obj;
                // The calling thread is captured so the kind-17 invoker can later tell whether a
                // callback arrives on that same thread.
                Thread currentThread = Thread.currentThread();
                TaskInvoker taskInvoker2 = new TaskInvoker((byte) 17);
                taskInvoker2.first = currentThread;
                taskInvoker2.second = viewModelHost3;
                VarHandle.storeStoreFence();
                CallbackWrapper callbackWrapper = new CallbackWrapper(taskInvoker2);
                ((HandlerRegistrar) registrar).addCallback(callbackWrapper);
                Handle handle = new Handle((byte) 11);
                handle.registrar = registrar;
                VarHandle.storeStoreFence();
                // The returned kind-11 Handle carries the registrar the callback was added to.
                return handle;
            case 16:
                ViewHolderState viewHolderState2 = (ViewHolderState) this.first;
                Binder binder = (Binder) this.second;
                Event event5 = (Event) obj;
                ContinuationStep continuationStep3 = new ContinuationStep((byte) 8);
                continuationStep3.target = viewHolderState2;
                continuationStep3.value = binder;
                VarHandle.storeStoreFence();
                return continuationStep3;
            case 17:
                Thread thread = (Thread) this.first;
                ViewModelHost viewModelHost4 = (ViewModelHost) this.second;
                ComposableCallback callback3 = (ComposableCallback) obj;
                // run directly on the registering thread, otherwise hand it to the scope
                if (thread == Thread.currentThread()) {
                    callback3.call();
                } else {
                    // An off-thread callback is wrapped in a CloseTask and launched on
                    // viewModelHost4, so its call runs in that coroutine instead of on the
                    // caller's thread.
                    CoroutineUtils.launch(viewModelHost4, null, new CloseTask(callback3, null, (byte) 5), 3);
                }
                return Unit.INSTANCE;
            case 18:
                ViewHolderState viewHolderState3 = (ViewHolderState) this.first;
                ScaleHolder scaleHolder2 = (ScaleHolder) this.second;
                Event event6 = (Event) obj;
                // The scale holder is already in the list by the time the caller gets the kind-9
                // step.
                viewHolderState3.scaleHolders.add(scaleHolder2);
                ContinuationStep continuationStep4 = new ContinuationStep((byte) 9);
                continuationStep4.target = viewHolderState3;
                continuationStep4.value = scaleHolder2;
                VarHandle.storeStoreFence();
                return continuationStep4;
            case 19:
                ViewHolderState viewHolderState4 = (ViewHolderState) this.first;
                ViewHolderState viewHolderState5 = (ViewHolderState) this.second;
                Event event7 = (Event) obj;
                // The child is added before the kind-7 step is built, so the step refers to an
                // existing parent and child pair.
                viewHolderState4.children.add(viewHolderState5);
                ContinuationStep continuationStep5 = new ContinuationStep((byte) 7);
                continuationStep5.target = viewHolderState4;
                continuationStep5.value = viewHolderState5;
                VarHandle.storeStoreFence();
                return continuationStep5;
            case 20:
                ObserverHolder observerHolder = (ObserverHolder) this.first;
                Observer observer = (Observer) this.second;
                Subscription subscription = (Subscription) obj;
                // Under the holder's monitor, an active subscription replaces any earlier entry
                // for its observer, and an inactive one removes that entry. This path keeps only
                // active subscriptions in the map.
                synchronized ((Monitor) observerHolder.lock) {
                    boolean active = subscription.isActive();
                    ObserverMap observerMap = (ObserverMap) observerHolder.target;
                    if (active) {
                        Subscription previous = (Subscription) observerMap.put(observer, subscription);
                    } else {
                        Subscription removed = (Subscription) observerMap.remove(observer);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                Function1 function1 = (Function1) this.first;
                MutableStateHolder mutableStateHolder3 = (MutableStateHolder) this.second;
                // The wrapped function runs first and the state is then set to false. If the
                // function throws, the flag keeps its old value.
                function1.convert(obj);
                mutableStateHolder3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                List list = (List) this.first;
                Function1 function12 = (Function1) this.second;
                ItemsHolder itemsHolder = (ItemsHolder) obj;
                itemsHolder.getClass();
                // An empty list gets one extra block of fixed empty-state content. The items block
                // below is still added, with 0 as its first argument.
                if (list.isEmpty()) {
                    Scope scope = itemsHolder.scope;
                    SimpleLambda simpleLambda = new SimpleLambda((byte) 5);
                    VarHandle.storeStoreFence();
                    ContentLambda contentLambda = new ContentLambda((byte) 8);
                    VarHandle.storeStoreFence();
                    Lambda emptyContent = new Lambda(-857469575, true, contentLambda);
                    scope.add(1, new Block(null, simpleLambda, emptyContent, (byte) 8));
                }
                // Loader, Sequencer and Mapper all share the same list, and only Mapper carries
                // function12. A list of 3 items adds one block with 3 as its first argument.
                Indexer indexer = new Indexer((byte) 13);
                int size = list.size();
                Loader loader = new Loader((byte) 9);
                loader.indexer = indexer;
                loader.items = list;
                VarHandle.storeStoreFence();
                Sequencer sequencer = new Sequencer((byte) 1);
                sequencer.items = list;
                VarHandle.storeStoreFence();
                Mapper mapper = new Mapper();
                mapper.items = list;
                mapper.action = function12;
                VarHandle.storeStoreFence();
                Lambda itemContent = new Lambda(802480018, true, mapper);
                itemsHolder.scope.add(size, new Block(loader, sequencer, itemContent, (byte) 8));
                return Unit.INSTANCE;
            case 23:
                Action action3 = (Action) this.first;
                MutableStateHolder mutableStateHolder4 = (MutableStateHolder) this.second;
                BluetoothResult bluetoothResult = (BluetoothResult) obj;
                bluetoothResult.getClass();
                // The flag is cleared before the permission check, so it is cleared even when no
                // connection is made.
                mutableStateHolder4.setValue(Boolean.FALSE);
                String address = bluetoothResult.address;
                String name = bluetoothResult.name;
                // Without BLUETOOTH_CONNECT the result is dropped silently. With it, connect
                // receives the settings' enabled flag and ConnectTask is launched for the same
                // address and name.
                if (Permissions.isGranted((TalkCtrlApp) action3.app, "android.permission.BLUETOOTH_CONNECT")) {
                    boolean settingEnabled = ((AppSettings) ((StateHolder) ((ComponentHolder) action3.settingsHolder).value).getValue()).useRfcomm;
                    ((BleConnection) action3.connection).connect(address, settingEnabled);
                    CoroutineUtils.launch((Scope2) action3.scope, null, new ConnectTask(action3, address, name, null, (byte) 6), 3);
                }
                return Unit.INSTANCE;
            case 24:
                Timer timer = (Timer) this.first;
                Function1 function13 = (Function1) this.second;
                ((Long) obj).longValue();
                float accumulated = timer.accumulated;
                // The total is reset to zero before it is forwarded, so each amount is reported
                // once. For example, 3.5 accumulated is passed on and the next call starts from 0.
                timer.accumulated = 0.0F;
                function13.convert(accumulated);
                return Unit.INSTANCE;
            case 25:
                View view = (View) this.first;
                StateValue stateHolder = (StateValue) this.second;
                ((Modifiers.EffectHolder) obj).getClass();
                // The view's keep-screen-on setting follows the current Flags value. The kind-1
                // Disposer returned keeps a reference to the same view.
                view.setKeepScreenOn(((Flags) stateHolder.getValue()).keepScreenOn);
                Disposer disposer = new Disposer((byte) 1);
                disposer.view = view;
                VarHandle.storeStoreFence();
                return disposer;
            case 26:
                Registry registry = (Registry) this.first;
                View view2 = (View) this.second;
                Event event8 = (Event) obj;
                // The view is registered at once. The kind-10 step carries the registry and view.
                registry.register(view2);
                ContinuationStep continuationStep6 = new ContinuationStep((byte) 10);
                continuationStep6.target = registry;
                continuationStep6.value = view2;
                VarHandle.storeStoreFence();
                return continuationStep6;
            default:
                PendingJob pendingJob = (PendingJob) this.first;
                Lambda lambda = (Lambda) this.second;
                LookupInfo lookupInfo = (LookupInfo) obj;
                // A disposed job ignores the call. Otherwise the new content is stored first, so
                // whichever branch runs next uses it.
                if (!pendingJob.cancelled) {
                    SessionHolder sessionHolder = lookupInfo.holder();
                    View view3 = lookupInfo.view;
                    Dispatcher dispatcher = sessionHolder.lifecycle();
                    pendingJob.content = lambda;
                    if (pendingJob.dispatcher == null) {
                        // Observer registration must happen on the view's looper. A call from
                        // another thread is therefore posted to the view, and the DispatchRunnable
                        // carries the job and dispatcher.
                        if (!Intrinsics.areEqual(Looper.myLooper(), view3.getHandler().getLooper())) {
                            // not on the view's thread: post the registration to it
                            DispatchRunnable dispatchRunnable = new DispatchRunnable((byte) 4);
                            dispatchRunnable.target = pendingJob;
                            dispatchRunnable.payload = dispatcher;
                            VarHandle.storeStoreFence();
                            view3.post(dispatchRunnable);
                        } else {
                            // lifecycle is set before addObserver, so a later call takes the
                            // branch below instead of registering again.
                            pendingJob.dispatcher = dispatcher;
                            dispatcher.addObserver(pendingJob);
                        }
                    } else if (dispatcher.state >= Dispatcher.CREATED) {
                        Session session2 = pendingJob.session;
                        Launcher launcher = new Launcher((byte) 15);
                        launcher.job = pendingJob;
                        launcher.info = lookupInfo;
                        launcher.content = lambda;
                        VarHandle.storeStoreFence();
                        session2.setContent(new Lambda(-1723985096, true, launcher));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

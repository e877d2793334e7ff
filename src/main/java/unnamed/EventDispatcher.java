/*
 * Applies a one-argument call to the bound receiver, using one of five behaviours picked by the
 * kind byte fixed at construction. Kind 0 takes a GestureController flag: true resets the
 * controller, and false cancels each recorded press and any pending press through launched
 * PressCancelTask coroutines, then clears the map. Kind 1 passes a Throwable to an ErrorSink, kind
 * 2 starts a slot update for a timestamp, and kind 3 registers a callback. Any other kind treats
 * the argument as a key event for a TextInputHandler and returns whether it was consumed, while
 * the other kinds return Unit.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher extends FunctionReferenceBase implements Converter {
   /**
    * Picks the branch in convert. Values 0 to 3 have their own case, and every other value falls
    * through to key handling.
    */
   public final byte kind;
   public EventDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }
   @Override
   public final Object convert(Object p0) {
      byte k = this.kind;
      Unit U = Unit.INSTANCE;
      ValueRef r = null;
      Object target = receiver;
      boolean handled = true;
      switch (k) {
         case 0:
            GestureController c = (GestureController) target;
            InteractionMap m = c.interactions;
            if ((boolean) p0) c.reset();
            else {
               if (c.pressed != null) {
                  Object[] values = m.values;
                  long[] md = m.metadata;
                  int last = md.length - 2;
                  // Launch a cancel task for every occupied slot of the interaction map.
                  if (last >= 0) {
                     int i = 0;
                     while (true) {
                        long bits = md[i];
                        // The bit test skips a whole eight-slot word when it finds no occupied
                        // slot in it. Otherwise each byte of the word is examined below.
                        if (((~bits << 7) & bits & 0x8080808080808080L) != 0x8080808080808080L) {
                           long w = bits;
                           // For every word before the last, i - last is negative, ~ makes it
                           // non-negative, and the shift gives 0, so n is 8. When i equals last,
                           // ~0 shifted gives 1, so n is 7.
                           int n = 8 - (~(i - last) >>> 31);
                           for (int j = 0; j < n; j++) {
                              // A metadata byte below 128 marks an occupied slot, with eight slots
                              // per word. values[(i << 3) + j] is that slot's entry.
                              if ((w & 0xFF) < 128) {
                                 PressInteraction key = (PressInteraction) values[(i << 3) + j];
                                 CoroutineUtils.launch(c.scope(), null, new PressCancelTask(c, key, null, (byte)0), 3);
                              }
                              w >>= 8;
                           }
                           if (n != 8) break;
                        }
                        if (i == last) break;
                        i++;
                     }
                  }
                  PressInteraction pend = c.pendingPress;
                  if (pend != null)
                     CoroutineUtils.launch(c.scope(), null, new PressCancelTask(c, pend, null, (byte)1), 3);
               }
               // The map is cleared only after every cancel task has been given its key, so the
               // launched tasks keep their press references after the map is empty.
               m.clear();
               c.pendingPress = null;
            }
            return U;
         case 1:
            ((ErrorSink) target).report((Throwable) p0);
            return U;
         case 2: {
            long ts = ((Timestamp) p0).millis;
            TapTarget tap = (TapTarget) target;
            // Nothing is launched when no Slot is found for this target.
            Slot slot = (Slot) ServiceLocator.find(tap, SlotKeys.SLOT);
            if (slot != null) {
               SlotRequest rv = new SlotRequest();
               rv.owner = tap;
               rv.time = ts;
               // Orders the writes to rv's fields before the request is handed to the launched
               // task.
               VarHandle.storeStoreFence();
               CoroutineUtils.launch(tap.scope(), null,
                     new SlotUpdateTask(tap, ts, slot, rv, null), 3);
            }
            return U;
         }
         case 3: {
            Converter cb = (Converter) p0;
            ((ListenerHolder) target).callbacks.add(cb);
            return U;
         }
         default: {
            KeyEvent ev = ((KeyEventWrapper) p0).event;
            TextInputHandler th = (TextInputHandler) target;
            Buffer pending = th.pending;
            boolean mirror = th.enabled;
            TextCommit commit = null;
            // Only key-down events (action 0) whose Unicode character is not a control character
            // can become typed text.
            if (ev.getAction() == 0 && !Character.isISOControl(ev.getUnicodeChar())) {
               DeadKeyState dk = th.deadKey;
               int uc = ev.getUnicodeChar();
               Integer out;
               // The high bit marks a dead key that is combined with the next character.
               if ((0x80000000 & uc) != 0) { dk.pending = uc & 0x7FFFFFFF; out = null; }
               else {
                  Integer prev = dk.pending;
                  if (prev != null) {
                     dk.pending = null;
                     // getDeadChar returns 0 when the stored accent cannot combine with this
                     // character, and the character itself is then emitted. So an accent followed
                     // by a key it cannot combine with yields just that key.
                     int combined = KeyCharacterMap.getDeadChar(prev, uc);
                     Integer r2 = combined; if (r2 == 0) r2 = null;
                     out = (r2 != null) ? r2 : uc;
                  } else out = uc;
               }
               if (out != null) {
                  String sv = new StringBuilder().appendCodePoint(out.intValue()).toString();
                  commit = new TextCommit(sv, 1);
               }
            }
            if (commit != null) {
               // Typed text is emitted only while enabled is set, and the pending buffer is then
               // cleared. Otherwise the event is reported as unhandled.
               if (mirror) { th.emit(CollectionsKt.listOf(commit)); pending.value = null; }
               else handled = false;
            } else if (TimedBase.keyTypeOf(ev) == 2) {
               KeyBinding kb = CollectionUtils2.bindings.lookup(ev);
               // Repeatable bindings run only while enabled, and non-repeatable ones run either
               // way.
               if (kb != null && (!kb.repeatable || mirror)) {
                  Flag consumed = new Flag();
                  // The flag starts as handled. The action run by accept may clear it, and its
                  // final value is what convert returns.
                  consumed.handled = true;
                  KeyCommandAction act = new KeyCommandAction((byte)23);
                  act.binding = kb; act.handler = th; act.done = consumed;
                  VarHandle.storeStoreFence();
                  TextFieldValue cur = th.textValue;
                  TextSource cap = cur.text;
                  Layout layout = th.layout;
                  LayoutResult prevResult = th.layoutHolder.getResult();
                  long selection = cur.selection;
                  if (prevResult != null) r = prevResult.result;
                  KeyContext ctx = new KeyContext();
                  ctx.source = cap; ctx.offset = selection; ctx.result = r;
                  ctx.layout = layout; ctx.owner = pending;
                  // lastOffset starts equal to the current selection, so the check below can tell
                  // whether the action moved it.
                  ctx.lastOffset = selection; ctx.textSource = cap;
                  ctx.value = cur; ctx.layoutResult = prevResult;
                  VarHandle.storeStoreFence();
                  act.accept(ctx);
                  // Dispatches a copy of the value carrying ctx.textSource and ctx.lastOffset when
                  // the action changed the text or moved the selection.
                  if (!TextRange.isEqual(ctx.lastOffset, selection) || !Intrinsics.areEqual(ctx.textSource, cap))
                     th.dispatcher.dispatch(TextFieldValue.copy(cur, ctx.textSource, ctx.lastOffset, 4));
                  th.state.dirty = true;
                  handled = consumed.handled;
               } else handled = false;
            } else handled = false;
            return handled;
         }
      }
   }
}

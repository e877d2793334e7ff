/*
 * Runs one of six coroutine bodies selected by the mode byte, each with a receiver and two
 * arguments. invoke builds a fresh copy through create and runs its invokeSuspend with Unit. Modes
 * 1 and 2 take their receiver from the value passed to create, while the others keep the one
 * stored at construction. The bodies merge devices into a store, start two connection steps, save
 * device settings to preferences, send bytes over a Bluetooth socket, copy a content URI into a
 * file, and unpack a gzipped tar into a cache file. Any throwable escapes unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

public final class FirmwareTask extends ContinuationImpl implements SuspendFunction2 {
   /**
    * Fixed at construction and read by invoke, create and invokeSuspend, so all three take the
    * same branch.
    */
   public final byte mode;
   /**
    * Not final because create assigns it after construction in modes 1 and 2.
    */
   public Object receiver;
   public final Object firstArg;
   public final Object secondArg;
   public FirmwareTask(Object a, Object b, Object c, Continuation cont, byte mode) { super(2, cont); this.mode = mode; this.receiver = a; this.firstArg = b; this.secondArg = c; }

   @Override
   public final Object invoke(Object p0, Object p1) {
      byte k = this.mode;
      Unit U = Unit.INSTANCE;
      switch (k) {
         // Modes 0, 2 and 3 discard the body's result and return Unit, while modes 1, 4 and 5
         // return it.
         case 0:
            ((FirmwareTask) create((Continuation) p1, p0)).invokeSuspend(U);
            return U;
         case 1: return ((FirmwareTask) create((Continuation) p1, p0)).invokeSuspend(U);
         case 2:
            ((FirmwareTask) create((Continuation) p1, p0)).invokeSuspend(U);
            return U;
         case 3:
            ((FirmwareTask) create((Continuation) p1, p0)).invokeSuspend(U);
            return U;
         case 4: return ((FirmwareTask) create((Continuation) p1, p0)).invokeSuspend(U);
         default: return ((FirmwareTask) create((Continuation) p1, p0)).invokeSuspend(U);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte k = this.mode;
      Object b = this.firstArg;
      Object c = this.secondArg;
      switch (k) {
         case 0: return new FirmwareTask((MutableStateHolder) this.receiver, (DeviceStore) b, (ExcludeSet) c, completion, (byte)0);
         // Modes 1 and 2 use the two-argument constructor and take the value given to create as
         // the receiver. invokeSuspend later casts it to CoroutineScope for mode 1 and to
         // PreferenceEditor for mode 2.
         case 1: { FirmwareTask t = new FirmwareTask((ConnectionInfo) b, (BleOptions) c, completion, (byte)1); t.receiver = value; return t; }
         case 2: { FirmwareTask t2 = new FirmwareTask((Converter) b, (DeviceInfoProvider) c, completion, (byte)2); t2.receiver = value; return t2; }
         case 3: return new FirmwareTask((BluetoothSocket) this.receiver, (byte[]) b, (BleConnection) c, completion, (byte)3);
         case 4: return new FirmwareTask((Context) this.receiver, (Uri) b, (File) c, completion, (byte)4);
         default: return new FirmwareTask((String) this.receiver, (File) b, (Context) c, completion, (byte)5);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte k = this.mode;
         Unit U = Unit.INSTANCE;
         Object b = this.firstArg;
         Object c = this.secondArg;
         switch (k) {
            case 0: {
               CoroutineSingletons sus = CoroutineSingletons.COROUTINE_SUSPENDED;
               ControlFlow.check(result);
               Iterable devices = (Set) ((MutableStateHolder) this.receiver).getValue();
               DeviceStore target = (DeviceStore) b;
               ExcludeSet exclude = (ExcludeSet) c;
               // A device is added only when it is neither already in the store's pending list nor
               // in the exclude set. The list is read again for every device.
               for (Object d : (Iterable) devices) {
                  Device dev = (Device) d;
                  List sel = (List) target.state().pending.items.getValue();
                  if (!sel.contains(dev) && !exclude.contains(dev))
                     target.state().addItem(dev);
               }
               return U;
            }
            case 1: {
               CoroutineSingletons sus = CoroutineSingletons.COROUTINE_SUSPENDED;
               ControlFlow.check(result);
               CoroutineScope scope = (CoroutineScope) this.receiver;
               ConnectPolicy policy = ConnectPolicy.DEFAULT;
               // Launches two ConnectStep coroutines with the same connection info and options,
               // kind 1 then kind 2, and returns the second launch's result.
               CoroutineUtils.launch(scope, null, new ConnectStep((ConnectionInfo) b, (BleOptions) c, null, (byte)1), 1);
               return CoroutineUtils.launch(scope, null, new ConnectStep((ConnectionInfo) b, (BleOptions) c, null, (byte)2), 1);
            }
            case 2: {
               PreferenceEditor edit = (PreferenceEditor) this.receiver;
               CoroutineSingletons sus = CoroutineSingletons.COROUTINE_SUSPENDED;
               ControlFlow.check(result);
               // The converter receives a DeviceInfoProvider built from the editor and returns the
               // DeviceInfo to save.
               AppSettings info = (AppSettings) ((Converter) b).convert(DeviceInfoProvider.from(edit));
               PreferenceKey K = PreferenceKeys.unitAddressKey;
               String v = info.unitAddress;
               PropertyKey[] pk = PropertyKeys.keys;
               // A null string removes its key instead of storing null, so a cleared field leaves
               // no old value behind.
               if (v != null) edit.put(K, v); else edit.remove(K);
               K = PreferenceKeys.unitNameKey;
               v = info.unitName;
               if (v != null) edit.put(K, v); else edit.remove(K);
               K = PreferenceKeys.useRfcommKey;
               edit.put(K, info.useRfcomm);
               K = PreferenceKeys.modelFolderKey;
               v = info.modelFolder;
               if (v != null) edit.put(K, v); else edit.remove(K);
               // Each profile key maps to its own preference. Profiles missing from info.profiles
               // have that preference removed.
               for (Map.Entry e : (Set<Map.Entry>) PreferenceKeys.profileKeys.entrySet()) {
                  ProfileKey pk2 = (ProfileKey)e.getKey();
                  PreferenceKey pref = (PreferenceKey)e.getValue();
                  String name = (String) info.profiles.get(pk2);
                  if (name != null) edit.put(pref, name);
                  else edit.remove(pref);
               }
               K = PreferenceKeys.lockTimeoutKey;
               // Saves the enum constant's name, not its ordinal.
               v = info.lockTimeout.name();
               edit.put(K, v);
               K = PreferenceKeys.hideScreenshotsKey;
               edit.put(K, info.hideScreenshots);
               K = PreferenceKeys.hideRecentsKey;
               edit.put(K, info.hideRecents);
               K = PreferenceKeys.fmNamesKey;
               Map m = info.fmNames;
               // Each fmNames entry is formatted, and the results are joined with newlines. An
               // empty map yields an empty string, which becomes null and so removes the key.
               v = ListUtils.joinToString(ListUtils.mapList((Iterable) m.entrySet(), new EntryFormatter((byte)7)), "\n", null, null, new ValueFormatter((byte)22), 30);
               if (v.length() == 0) v = null;
               if (v != null) edit.put(K, v); else edit.remove(K);
               K = PreferenceKeys.lowBatteryKey;
               Integer it = info.lowBattery;
               edit.put(K, it);
               return U;
            }
            case 3: {
               CoroutineSingletons sus = CoroutineSingletons.COROUTINE_SUSPENDED;
               ControlFlow.check(result);
               // A failed write is not rethrown. It launches a LockedResetCoroutine on the
               // connection's scope, and the body still returns Unit.
               try {
                  ((BluetoothSocket) this.receiver).getOutputStream().write((byte[]) b);
               } catch (IOException e) {
                  BleConnection bc = (BleConnection) c;
                  CoroutineUtils.launch(bc.scope, null, new LockedResetCoroutine(bc, null, (byte)1), 3);
               }
               return U;
            }
            case 4: {
               File dest = (File) c;
               CoroutineSingletons sus = CoroutineSingletons.COROUTINE_SUSPENDED;
               ControlFlow.check(result);
               Long copied = null;
               boolean z = false;
               try {
                  // When the resolver returns a null stream, nothing is copied, the result is
                  // false, and dest is left untouched.
                  InputStream inData = ((Context) this.receiver).getContentResolver().openInputStream((Uri) b);
                  if (inData != null) {
                     try {
                        FileOutputStream fos = new FileOutputStream(dest);
                        long total;
                        try {
                           List files = TarArchives.FIRMWARE_FILES;
                           // Copies in 64 KiB chunks. The running total is checked before each
                           // write, so dest never grows past 67108864 bytes (64 MiB).
                           byte[] buf = new byte[65536];
                           total = 0L;
                           int r;
                           while ((r = inData.read(buf)) >= 0) {
                              total += r;
                              if (total > 67108864L) throw new IOException("too big");
                              fos.write(buf, 0, r);
                           }
                        } catch (Throwable t) {
                           // On failure, the stream and the throwable go to
                           // CloseableKt.closeFinally, and the throwable is then rethrown to the
                           // outer handlers.
                           CloseableKt.closeFinally(fos, t);
                           throw t;
                        }
                        fos.close();
                        copied = total;
                     } catch (Throwable t) {
                        CloseableKt.closeFinally(inData, t);
                        throw t;
                     }
                     inData.close();
                  }
                  z = copied != null;
               } catch (Exception ex) {
                  // Any exception, including the size limit, deletes the partial dest file, and
                  // the body returns false.
                  dest.delete();
               }
               // Returns a Boolean that is true only when both streams were closed and copied was
               // set.
               return z;
            }
            default: {
               CoroutineSingletons sus = CoroutineSingletons.COROUTINE_SUSPENDED;
               ControlFlow.check(result);
               List files = TarArchives.FIRMWARE_FILES;
               File src = (File) b;
               // A name that isTarball does not accept returns the source file unchanged.
               if (TarArchives.isTarball((String) this.receiver)) {
                  byte[] compressed = FilesKt.readBytes(src);
                  byte[] ver;
                  try {
                     GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(compressed));
                     byte[] tar;
                     try {
                        ByteArrayOutputStream bo = new ByteArrayOutputStream();
                        byte[] buf = new byte[65536];
                        int r;
                        while ((r = gz.read(buf)) >= 0) {
                           bo.write(buf, 0, r);
                           // The size is checked after each write, so the buffer can hold up to
                           // one extra 65536-byte read past 67108864 bytes before the IOException.
                           if (bo.size() > 67108864) throw new IOException("too big");
                        }
                        tar = bo.toByteArray();
                     } catch (Throwable t) {
                        CloseableKt.closeFinally(gz, t);
                        throw t;
                     }
                     gz.close();
                     ver = TarArchives.readTarEntry(tar);
                  } catch (IOException ioe) {
                     ver = null;
                  }
                  if (ver != null) {
                     // The extracted entry overwrites firmware-ver.bin in the cache directory, and
                     // that file is returned instead of the original.
                     File cache = new File(((Context) c).getCacheDir(), "firmware-ver.bin");
                     src = cache;
                     FileOutputStream fos = new FileOutputStream(cache);
                     try {
                        fos.write(ver);
                     } catch (Throwable t) {
                        try { throw t; } finally { CloseableKt.closeFinally(fos, t); }
                     }
                     fos.close();
                  } else {
                     src = null;
                  }
               }
               return src;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, whether or not it is checked.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * create uses this constructor for modes 1 and 2, and receiver stays null until create sets it.
    */
   public FirmwareTask(Object b, Object c, Continuation cont, byte mode) { super(2, cont); this.mode = mode; this.firstArg = b; this.secondArg = c; }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

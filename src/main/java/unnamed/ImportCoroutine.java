/*
 * Runs one of seven one-shot tasks on input, chosen by kind. The tasks are: show an "imported"
 * toast, apply an AppLocaleConfig, read a file, start the FirmwareService controller, create a
 * text classification session, run a callback, or fetch a URL as text. invoke builds a fresh
 * instance through create with the same kind and input, then calls invokeSuspend on it at once. No
 * body suspends, so each one returns its result or Unit directly. create casts input to the type
 * its kind expects, so a mismatched input fails there with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.widget.Toast;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.update.FirmwareService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ImportCoroutine extends SuspendBlock implements SuspendFunction2 {
   public final byte kind;
   public final Object input;

   public ImportCoroutine(Object input, Continuation completion, byte kind) {
      // Arity 2 matches the two arguments invoke receives: the scope and the completion
      // continuation.
      super(2, completion);
      this.kind = kind;
      this.input = input;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope launchScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      // Kinds 2, 4 and 6 pass on what invokeSuspend returned (the file contents, the session and
      // the response text); kinds 0, 1, 3 and 5 run only for their effect and return Unit.
      switch (kind) {
         case 0: {
            ((ImportCoroutine) this.create(completion, launchScope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ((ImportCoroutine) this.create(completion, launchScope)).invokeSuspend(unit);
            return unit;
         }
         case 2:
            return ((ImportCoroutine) this.create(completion, launchScope)).invokeSuspend(unit);
         case 3: {
            ((ImportCoroutine) this.create(completion, launchScope)).invokeSuspend(unit);
            return unit;
         }
         case 4:
            return ((ImportCoroutine) this.create(completion, launchScope)).invokeSuspend(unit);
         case 5: {
            ((ImportCoroutine) this.create(completion, launchScope)).invokeSuspend(unit);
            return unit;
         }
         default:
            return ((ImportCoroutine) this.create(completion, launchScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      Object input = this.input;
      switch (kind) {
         case 0:
            return new ImportCoroutine((Context) input, completion, (byte) 0);
         case 1:
            return new ImportCoroutine((AppLocaleConfig) input, completion, (byte) 1);
         case 2:
            return new ImportCoroutine((File) input, completion, (byte) 2);
         case 3:
            return new ImportCoroutine((FirmwareService) input, completion, (byte) 3);
         case 4:
            return new ImportCoroutine((TextClassifierHolder) input, completion, (byte) 4);
         case 5:
            return new ImportCoroutine((ComposableCallback) input, completion, (byte) 5);
         default:
            return new ImportCoroutine((URL) input, completion, (byte) 6);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object input = this.input;
      switch (kind) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwIfFailure(result);
            Context context = (Context) input;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.imported), 0).show();
            return unit;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwIfFailure(result);
            ((AppLocaleConfig) input).apply();
            return unit;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwIfFailure(result);
            return FileHelpers.readAll((File) input);
         }
         case 3: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwIfFailure(result);
            // Looks up the controller for the given service and starts it.
            FirmwareServiceCompanion.controllerFor((FirmwareService) input).start();
            return unit;
         }
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwIfFailure(result);
            TextClassifierHolder holder = (TextClassifierHolder) input;
            Context context = holder.context;
            WidgetKind widgetKind = holder.widgetKind;
            TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
            int ordinal = widgetKind.ordinal();
            String widgetType;
            // Ordinal 0 maps to "edittext" and ordinal 1 to "textview". Any other widget kind goes
            // to Errors.unexpectedBranch and returns null without creating a session.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Errors.unexpectedBranch();
                  return null;
               }

               widgetType = "textview";
            } else {
               widgetType = "edittext";
            }

            // The new session is both stored on the holder and returned as the coroutine's result.
            return holder.session = manager.createTextClassificationSession(
                  new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
         }
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwIfFailure(result);
            ((ComposableCallback) input).run();
            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ComposeHelpers.throwIfFailure(result);
            try {
               HttpsURLConnection connection = Connections.open((URL) input);
               try {
                  InputStream inputStream = connection.getInputStream();
                  byte[] body;
                  try {
                     // readNBytes stops at 262144 bytes, so a longer response is cut to that
                     // length instead of failing.
                     body = inputStream.readNBytes(262144);
                  } catch (Throwable e) {
                     // If reading throws, the stream is handed with the error to closeFinally
                     // before the same error is rethrown; on success it is closed normally below.
                     StreamHelpers.closeFinally(inputStream, e);
                     throw e;
                  }
                  inputStream.close();
                  return new String(Objects.requireNonNull(body), DefaultCharsets.UTF_8);
               } finally {
                  // The connection is disconnected in the finally block whether reading succeeds
                  // or throws.
                  connection.disconnect();
               }
            } catch (IOException e) {
               // An IOException from opening or reading reaches the caller as the original checked
               // exception, even though invokeSuspend declares none.
               throw rethrowUnchecked(e);
            }
         }
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}

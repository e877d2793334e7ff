/*
 * Compose host view tied to a Window. Its content is whatever composable lambda contentState
 * currently holds, invoked inside a restart group.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import java.lang.invoke.VarHandle;

public final class ComposeWindowHost extends ComposeViewBase implements WindowHost {
   public Window window;
   public AnimatableState contentState;
   public boolean shouldCreateComposition;
   @Override
   public final Window getWindow() { return this.window; }
   
   @Override
   public final void composeContent(int changed, Composer composer) {
      composer.startRestartGroup(576708319);
      // Merges the caller's changed bits with 4 when the composer reports this host changed, or
      // with 2 otherwise. shouldExecute then receives whether the low two bits differ from 2.
      int dirty = changed | (composer.changed(this) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ((SuspendFunction2) contentState.getValue()).invoke(composer, Integer.valueOf(0));
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      // Stores a block referring to this host as the restart scope's block, and the fence orders
      // the host write before that publication.
      if (scope != null) { ComposeBlock z = new ComposeBlock((byte)20); z.host = this; VarHandle.storeStoreFence(); scope.updateBlock = z; }
   }
   @Override
   public final boolean getShouldCreateCompositionOnAttachedToWindow() { return this.shouldCreateComposition; }
   public ComposeWindowHost(Context context) {
      super(context);
   }
}

/*
 * Handles clicks on startup screen buttons, with switchId choosing the action: 0 prepares the
 * launch and starts a coroutine on the view-model state's scope, and any other value finishes the
 * activity and removes its task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import com.fenlania.relax.navigation.StartupActivity;

public final class StartupClickListener implements View.OnClickListener {
   public final int switchId;
   public final StartupActivity activity;

   public StartupClickListener(StartupActivity activity, int switchId) {
      this.switchId = switchId;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      switch (this.switchId) {

         case 0: {
            int defaultState = StartupActivity.DEFAULT_STATE;
            activity.prepareLaunch();
            CacheSource state = activity.getViewModel().getState();
            // The coroutine starts after prepareLaunch returns, in the state's own scope with an
            // empty extra context.
            BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaitThenInvokeSuspend(state, null, 0));
            return;
         }

         default: {
            int defaultState = StartupActivity.DEFAULT_STATE;
            activity.finishAndRemoveTask();
            return;
         }
      }
   }
}

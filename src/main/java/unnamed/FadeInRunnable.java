/*
 * Runs a scheduled entrance animation for a view, but only if the owner's current count still
 * equals the version captured when it was scheduled. It then animates alpha and both scales to 1
 * with the motion spec's duration and easing, and hands the same version to the end listener.
 */
package unnamed;

import unnamed.SharedAlertDialogTypes.ExecutorB;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class FadeInRunnable implements Runnable {
   public final ExecutorB owner;
   public final long version;
   public final View target;
   public final DialogEntranceMotionSpec motionSpec;

   public FadeInRunnable(View view, ExecutorB owner, long version, View target, DialogEntranceMotionSpec motionSpec) {
      this.owner = owner;
      this.version = version;
      this.target = target;
      this.motionSpec = motionSpec;
   }

   @Override
   public final void run() {
      ExecutorB owner = this.owner;
      long currentVersion = ((RebootDueCountdown)owner.state).expectedCount;
      long version = this.version;
      // Only animate if no newer request has replaced this one.
      if (version == currentVersion) {
         View target = this.target;
         ViewPropertyAnimator animator = target.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F);
         DialogEntranceMotionSpec spec = this.motionSpec;
         animator.setDuration(spec.durationMillis).setInterpolator(RelaxUtils.createInterpolator(spec.easing)).setListener(new FadeOutAnimatorListener(owner, target, version)).start();
      }

   }
}

/*
 * On each progress tick, flips the host's completion flag when the animator reaches or leaves
 * exactly 1.0, and redraws the drawable only when that flag changes.
 */
package unnamed;

public final class AnimationEndListener implements ProgressListener {
   public final AnimationHost host;

   public AnimationEndListener(AnimationHost host) {
      this.host = host;
   }

   @Override
   public final void onAnimationProgress() {
      AnimationHost host = this.host;
      boolean complete = host.progressAnimator.getProgress() == 1.0F;
      if (complete != host.progressComplete) {
         host.progressComplete = complete;
         host.drawable.invalidateSelf();
      }
   }
}

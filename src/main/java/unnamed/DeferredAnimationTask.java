/*
 * Applies a value to a FrameAnimationDrawable in one of three ways chosen by kind: 0 sets the
 * animator's maximum frame bound, 1 jumps to a frame, and any other kind sets the progress
 * directly. Kinds 0 and 1 place the value between the composition's start and end frames. When no
 * composition is loaded yet, they queue a copy of themselves in pendingTasks instead.
 */
package unnamed;

public final class DeferredAnimationTask implements Task3 {

   public final int kind;

   public final FrameAnimationDrawable owner;

   public final float value;

   public DeferredAnimationTask(FrameAnimationDrawable owner, float value, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            FrameAnimationDrawable drawable = this.owner;
            AnimationComposition composition = drawable.composition;
            if (composition == null) {
               // Not loaded yet: run again once the composition is set.
               drawable.pendingTasks.add(new DeferredAnimationTask(drawable, this.value, 0));
            } else {
               FrameAnimator animator = drawable.animator;
               // For example, start 0, end 120 and value 0.5 give frame 60; the current minimum
               // bound is kept.
               float frame = GeometryUtils.lerp(composition.startFrame, composition.endFrame, this.value);
               animator.setFrameBounds(animator.minFrame, frame);
            }
            break;
         }
         case 1: {
            FrameAnimationDrawable drawable = this.owner;
            AnimationComposition composition = drawable.composition;
            if (composition == null) {
               drawable.pendingTasks.add(new DeferredAnimationTask(drawable, this.value, 1));
            } else {
               // The cast truncates: value 0.25 over frames 0 to 90 gives 22.5, so the frame is
               // 22.
               drawable.setFrame(
                  (int)GeometryUtils.lerp(composition.startFrame, composition.endFrame, this.value)
               );
            }
            break;
         }
         default:
            this.owner.setProgress(this.value);
      }
   }
}

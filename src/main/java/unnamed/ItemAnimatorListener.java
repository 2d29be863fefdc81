/*
 * Listens to one item's property animation for TaskItemAnimator. When the animation ends, it tells
 * the owner the holder is finished, drops the holder from the matching pending set and lets the
 * owner report overall completion. The two constructors differ only in argument order, which fixes
 * the mode: mode 0 works with removeAnimations, and mode 1 works with addAnimations and also
 * restores full alpha on cancel.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
   public final int mode;
   public final TaskItemAnimator itemAnimator;
   public final RecyclerView.ViewHolder holder;
   public final View itemView;
   public final ViewPropertyAnimator animator;

   public ItemAnimatorListener(TaskItemAnimator itemAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View itemView) {
      super();
      this.mode = 0;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.animator = animator;
      this.itemView = itemView;
   }

   public ItemAnimatorListener(TaskItemAnimator itemAnimator, RecyclerView.ViewHolder holder, View itemView, ViewPropertyAnimator animator) {
      super();
      this.mode = 1;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.itemView = itemView;
      this.animator = animator;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      // Only mode 1 resets alpha on cancel, so a cancelled add never leaves the view partly
      // transparent; mode 0 restores alpha in onAnimationEnd instead.
      switch (this.mode) {
         case 1:
            this.itemView.setAlpha(1.0F);
            return;
         default:
            super.onAnimationCancel(animation);
            return;
      }
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      TaskItemAnimator owner = this.itemAnimator;
      RecyclerView.ViewHolder viewHolder = this.holder;
      ViewPropertyAnimator propertyAnimator = this.animator;
      switch (this.mode) {
         case 0:
            // Clearing the listener first stops this object from getting events when the same
            // ViewPropertyAnimator is reused for a later animation on this view.
            propertyAnimator.setListener(null);
            this.itemView.setAlpha(1.0F);
            owner.dispatchAnimationFinished(viewHolder);
            owner.removeAnimations.remove(viewHolder);
            // This runs after the holder leaves the pending set, so the owner sees the updated
            // state when it checks whether every animation has finished.
            owner.dispatchFinishedWhenDone();
            return;
         default:
            propertyAnimator.setListener(null);
            owner.dispatchAnimationFinished(viewHolder);
            owner.addAnimations.remove(viewHolder);
            owner.dispatchFinishedWhenDone();
            return;
      }
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      switch (this.mode) {
         case 0:
            // getClass only fails fast with NullPointerException when the owner is null; nothing
            // else happens at start.
            this.itemAnimator.getClass();
            return;
         default:
            this.itemAnimator.getClass();
            return;
      }
   }
}

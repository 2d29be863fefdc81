/*
 * One callback class serves several owners, chosen by kind. Bottom-sheet slide and state events go
 * to a dialog or fragment held as target, and LiveData changes are pushed into a coroutine
 * producer. The target's real type depends on kind, so a mismatched pair fails with a
 * ClassCastException at the first callback.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.lifecycle.Observer;
import kotlinx.coroutines.channels.ProducerScope;
import android.view.View;

public final class ForwardingCallback extends BottomSheetBehavior.BottomSheetCallback implements Observer<Object> {
   public final int kind;
   public final Object target;

   public ForwardingCallback(int i, Object obj) {
      super();
      this.kind = i;
      this.target = obj;
   }

   /**
    * Kind 20 forwards each value of the observed LiveData into its producer (ResumableTask 10).
    */
   @Override
   public final void onChanged(Object value) {
      ForwardingCallbackSendKt.offerToProducer((ProducerScope<Object>) this.target, value);
   }

   private final void skipLayout(View view) {}

   private final void skipSettle(View view) {}

   @Override
   public final void onSlide(View view, float slideOffset) {
      // Only kind 0 reacts to sliding, and it passes null to updateDimAmount in place of a sheet
      // state.
      switch (this.kind) {
         case 0:
            ((ExpandableBottomSheetDialog) this.target).updateDimAmount(view, null);
            return;
         default:
            return;
      }
   }

   @Override
   public final void onStateChanged(View view, int newState) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((ExpandableBottomSheetDialog) target).updateDimAmount(view, newState);
            return;
         case 1:
            // State 5 is BottomSheetBehavior.STATE_HIDDEN. Kind 1 cancels its dialog once the
            // sheet is hidden, and every kind other than 0 and 1 stops the fragment's animations.
            if (newState == 5) {
               ((BaseBottomSheetDialog) target).cancel();
            }
            return;
         default:
            if (newState == 5) {
               ((BottomSheetFragment) target).stopAnimations();
            }
            return;
      }
   }
}

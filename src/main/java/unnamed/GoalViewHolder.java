package unnamed;

import android.widget.RelativeLayout;

public final class GoalViewHolder extends BaseTaskCardPresenter {
   public GoalViewHolder(final CurrencyFormatter binding) {
      // binding.root must be a RelativeLayout, otherwise this cast throws a ClassCastException.
      super((RelativeLayout)binding.root);
      this.binding = binding;
   }

   public final CurrencyFormatter binding;
}

/*
 * Keeps the banner binding next to the holder; the cast requires the binding's root to be a
 * RelativeLayout.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;

public final class GoalViewHolder extends RecyclerView.ViewHolder {
   public GoalViewHolder(final BannerItemBinding binding) {
      super((RelativeLayout)binding.root);
      this.binding = binding;
   }

   public final BannerItemBinding binding;
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A user review card on the Pro screen.
 */
public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final ReviewItemBinding binding;

    public ReviewViewHolder(ReviewItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The year title row of the completed goals list; MultiTypeAdapter sets its texts.
 */
public final class YearTitleViewHolder extends RecyclerView.ViewHolder {
    public final YearTitleBinding binding;

    public YearTitleViewHolder(YearTitleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

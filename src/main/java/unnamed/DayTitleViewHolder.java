package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The day title row of the completed goals list; MultiTypeAdapter sets its text.
 */
public final class DayTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextViewBinding binding;

    public DayTitleViewHolder(TextViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

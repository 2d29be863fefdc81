package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The day title row of the month task list; MultiTypeAdapter sets its text.
 */
public final class MonthDayTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextViewBinding binding;

    public MonthDayTitleViewHolder(TextViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A year title row in the done-goal list.
 */
public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final DoneGoalYearTitleBinding binding;

    public LinearViewHolder(DoneGoalYearTitleBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}

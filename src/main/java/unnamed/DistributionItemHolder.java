package unnamed;

import android.content.Context;

/**
 * Holds a task row's views of the timer-by-goal list for its binder, with the row's context.
 */
public final class DistributionItemHolder {
    public final TimerDistributionTaskItemBinding binding;
    public final Context context;

    public DistributionItemHolder(TimerDistributionTaskItemBinding binding) {
        this.binding = binding;
        this.context = binding.root.getContext();
    }
}

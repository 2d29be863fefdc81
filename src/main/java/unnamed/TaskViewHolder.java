package unnamed;

import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A task row of the task details' sub-task list (TaskDetailsAdapter view type 0; the binding is
 * TimerViewBinding's task-card shape: buttonRow = main container, detailsLayout/panelLayout = left
 * action area/button, footerLayout = right action area). Only what the built code reaches is here.
 */
public final class TaskViewHolder extends RecyclerView.ViewHolder {
    public final CardSlideController slide;

    public TaskViewHolder(Window window, TimerViewBinding binding, Object taskStore) {
        super(binding.frameContainer);
        slide = new CardSlideController(
                new CardViewRefs(binding.buttonRow, binding.detailsLayout, binding.panelLayout, binding.footerLayout), null);
    }

    /** The task list collapsed this row's slid card (ResetExpandedCardAction): back to rest. */
    public final void onResult(boolean animate) {
        slide.setActive(animate);
    }
}

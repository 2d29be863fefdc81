/*
 * Handles a click in one of two ways, chosen by the mode given at construction. Mode 0 pushes 0
 * into the timeline view model's status holder. Any other mode takes the task-tree view model's
 * current entry and, only when both the entry and its item exist, launches an ItemActionBlock
 * coroutine for that item on the screen's lifecycle scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskScreen owner;

    public ActionClickListener(TaskScreen taskScreen, int mode) {
        this.mode = mode;
        this.owner = taskScreen;
    }

    @Override
    public final void onClick(View view) {
        int selectedMode = this.mode;
        TaskScreen taskScreen = this.owner;
        switch (selectedMode) {
            case 0:
                ((TimelineViewModel) taskScreen.timelineViewModel.getValue()).statusLiveData.update(0);
                return;
            default:
                // Every non-zero mode lands here, and a missing tree or item ends the click with
                // no effect.
                TaskEntry taskEntry = ((TaskTreeViewModel) taskScreen.taskTreeViewModel.getValue()).getCurrentTree();
                if (taskEntry != null) {
                    DetailTaskTree entryItem = taskEntry.getItem();
                    if (entryItem != null) {
                        // The block starts with the default start mode and no extra context, and
                        // onClick returns without waiting for it.
                        BuildersKt.launch(CommonUtils5.getLifecycleScope(taskScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemActionBlock(taskScreen, entryItem, null, 0));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

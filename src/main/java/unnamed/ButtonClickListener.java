/*
 * Runs one of three actions on the owning TimerDataDialogFragment when a view is clicked, chosen
 * by the actionId fixed at construction. Id 0 hides the dialog by posting false to the timer view
 * model's visible LiveData. Id 1 launches a coroutine on the fragment's lifecycle scope to load
 * the current tree's detail task. Any other id posts an ActionDispatcher to the fragment's
 * view-all helper.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch.
     */
    public final int actionId;
    public final TimerDataDialogFragment owner;

    public ButtonClickListener(TimerDataDialogFragment timerDataDialogFragment, int actionId) {
        this.actionId = actionId;
        this.owner = timerDataDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        TimerDataDialogFragment timerDataDialogFragment = this.owner;
        switch (actionId) {
            case 0:
                // postValue delivers the value on the main thread, so this works whatever thread
                // the click runs on.
                timerDataDialogFragment.getTimerViewModel().visibleLiveData.postValue(Boolean.FALSE);
                return;
            case 1:
                TaskSnapshot value = ((TaskTreeViewModel) timerDataDialogFragment.timerViewModelLazy.getValue()).getCurrentTree();
                // The click does nothing when there is no current tree or the tree has no detail
                // tree.
                if (value != null) {
                    DetailTaskTree task = value.detailTree();
                    if (task != null) {
                        BuildersKt.launch(CommonUtils5.getLifecycleScope(timerDataDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailTaskLambda(timerDataDialogFragment, task, null, 2));
                        return;
                    }
                    return;
                }
                return;
            default:
                ChartLifecycleHelper chartLifecycleHelper = timerDataDialogFragment.viewAllHelper;
                // A null helper means the click is ignored.
                if (chartLifecycleHelper != null) {
                    chartLifecycleHelper.post(new ActionDispatcher(24, timerDataDialogFragment));
                    return;
                }
                return;
        }
    }
}

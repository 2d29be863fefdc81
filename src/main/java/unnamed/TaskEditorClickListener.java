/*
 * Click listener for the task editor's details section, with two modes. Mode 0 hides the section
 * and dispatches HideDetailsIntent. Any other mode toggles the section based on whether the last
 * ready state shows details expanded. Both paths store Unit in the activity's listener holder and
 * update the main resize layout's visibility before dispatching to the view model.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

public final class TaskEditorClickListener implements View.OnClickListener {
    public final int mode;
    public final CreateEditTaskActivity activity;
    public final CreateEditTimeLogViews holder;

    public TaskEditorClickListener(CreateEditTaskActivity createEditTaskActivity, CreateEditTimeLogViews createEditTimeLogViews, int i) {
        this.mode = i;
        this.activity = createEditTaskActivity;
        this.holder = createEditTimeLogViews;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        CreateEditTaskActivity this_run = activity;
        TaggedHolder channel;
        switch (mode) {
            case 0:
                channel = this_run.listenerHolder;
                channel.getClass();
                channel.primary = UnitValue.INSTANCE;
                this_run.transitionManager.updateVisibility(holder.mainResizeLayout, false);
                this_run.getViewModel().dispatch(HideDetailsIntent.INSTANCE);
                return;
            default:
                channel = this_run.listenerHolder;
                channel.getClass();
                channel.primary = UnitValue.INSTANCE;
                ReadyState2 readyState = this_run.lastReadyState;
                // With no ready state yet, details count as collapsed, so the toggle shows them
                // and dispatches ShowDetailsIntent; when already expanded it hides the layout and
                // dispatches CollapseDetailsIntent.
                if (readyState != null && readyState.display.detailsExpanded) {
                    z = true;
                }
                boolean isTitleVisible = !z;
                this_run.transitionManager.updateVisibility(holder.mainResizeLayout, isTitleVisible);
                this_run.getViewModel().dispatch(!z ? ShowDetailsIntent.INSTANCE : CollapseDetailsIntent.INSTANCE);
                return;
        }
    }
}

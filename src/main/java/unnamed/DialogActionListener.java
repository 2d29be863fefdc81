/*
 * Click handler for an anchored task popup, with an action type fixed at construction that picks
 * one of four navigations for the popup's item. Every branch reaches the same
 * ViewTransitionManager through host.baseDir and its target and uses its context or coroutine
 * scope. Every branch then dismisses the dialog. Types 0 and 1 use the item's task id, type 2 uses
 * its task id and date, and every other type uses its goal id.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;
import com.fenlania.relax.feature.timer.TimerActivity;

import java.time.LocalDate;
import java.util.UUID;

import unnamed.DialogActionListenerTypes.TaggedHolder2;
import unnamed.DialogActionListenerTypes.ViewTransitionManager;

public final class DialogActionListener implements View.OnClickListener {
    public final int actionType;
    public final CrashReportManager host;
    public final TaskPopupSnapshot item;
    public final AnchoredPopup dialog;

    public DialogActionListener(CrashReportManager host, TaskPopupSnapshot item, AnchoredPopup dialog, int type) {
        this.actionType = type;
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    // Each action type opens one screen for the item, then closes the dialog
    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                // The casts of host.baseDir and holder.target throw ClassCastException if the host
                // holds other types; each branch repeats the same casts.
                TaggedHolder2 holder = (TaggedHolder2) host.baseDir;
                UUID id = item.taskId;
                ViewTransitionManager manager = (ViewTransitionManager) holder.target;
                String intentKey = CreateEditTaskActivity.TAG;
                TaskActions.openTaskEditor((Context) manager.context, id);
                dialog.dismiss();
                return;
            }
            case 1: {
                TaggedHolder2 holder = (TaggedHolder2) host.baseDir;
                UUID id = item.taskId;
                ViewTransitionManager manager = (ViewTransitionManager) holder.target;
                int defaultFlags = TimerActivity.DEFAULT_FLAGS;
                ProfileUtils.startTimerActivity((Context) manager.context, id);
                dialog.dismiss();
                return;
            }
            case 2: {
                TaggedHolder2 holder = (TaggedHolder2) host.baseDir;
                UUID id = item.taskId;
                LocalDate date = item.date;
                ViewTransitionManager manager = (ViewTransitionManager) holder.target;
                // The time-log edit runs as a coroutine on the manager's lifecycle scope, and the
                // dialog is dismissed right away without waiting for it to finish.
                TimeLogEditContinuation continuation = new TimeLogEditContinuation(manager, id, date, null, 0);
                BuildersKt.launch((LifecycleCoroutineScopeImpl) manager.queue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
                dialog.dismiss();
                return;
            }
            // The default branch covers every type other than 0, 1 and 2, and it reads goalId
            // rather than taskId.
            default: {
                TaggedHolder2 holder = (TaggedHolder2) host.baseDir;
                UUID id = item.goalId;
                ViewTransitionManager manager = (ViewTransitionManager) holder.target;
                int zeroValue = GoalDetailsActivity.ZERO_VALUE;
                ComponentHolder.launchRoute((Context) manager.context, id, null);
                dialog.dismiss();
                return;
            }
        }
    }
}

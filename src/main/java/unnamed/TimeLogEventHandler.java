/*
 * Result mapper for a timer dialog whose kind picks one of three actions. Kind 0 opens the edit
 * screen for a time log, and kind 1 asks the task tree view model to run a
 * WidgetActionSuspendLambda for the log's ID. Any other kind shows a task snapshot's title in the
 * dialog. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

import java.util.UUID;

public final class TimeLogEventHandler implements ResultMapper {
    public final int kind;
    public final TimerDataDialogFragment fragment;

    public TimeLogEventHandler(TimerDataDialogFragment timerDataDialogFragment, int i) {
        this.kind = i;
        this.fragment = timerDataDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                TimeLogData timeLogData = (TimeLogData) obj;
                int i = CreateEditTimeLogActivity.DEFAULT_FLAGS;
                // The task ID and the time-log ID both come from the same TimeLogData.
                FeedbackSink.openEditTimeLog(this.fragment.requireContext(), timeLogData.taskId, timeLogData.taskTimeLogId);
                return unitValue;
            case 1:
                TimeLogData timeLogData2 = (TimeLogData) obj;
                StateViewModel2 timerViewModel = this.fragment.getTimerViewModel();
                UUID timeLogId = timeLogData2.taskTimeLogId;
                TaskTreeViewModel source = timerViewModel.source;
                source.createTask(new WidgetActionSuspendLambda(source, timeLogId, null, 1));
                return unitValue;
            default:
                TaskSnapshot taskSnapshot = (TaskSnapshot) obj;
                DetailTaskTree taskTree = taskSnapshot != null ? taskSnapshot.detailTree() : null;
                TimerDataDialogFragment timerDataDialogFragment = this.fragment;
                // A null snapshot, or one without a detail tree, hides the dialog through
                // visibleLiveData instead of binding a title.
                if (taskTree == null) {
                    timerDataDialogFragment.getTimerViewModel().visibleLiveData.setValue(Boolean.FALSE);
                    return unitValue;
                }
                TimerDataDialogBinding binding = timerDataDialogFragment.binding;
                TextView textView = (TextView) binding.taskTitle;
                Resources resources = timerDataDialogFragment.getResources();
                String title = taskTree.task.getTitle();
                // A null or empty title falls back to the unnamed string resource; a title of only
                // spaces is shown as it is.
                if (title == null || title.length() == 0) {
                    title = resources.getString(R.string.unnamed);
                }
                textView.setText(title);
                return unitValue;
        }
    }
}

/*
 * Callback that takes a TimeLogData and acts according to kind: kind 0 opens the time-log editor
 * for the entry's task id and log id, and any other kind asks the task tree view model to run a
 * suspend action for the log's id. Both branches return the unit value.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

import java.util.UUID;
import unnamed.TimeLogActionHandlerTypes.TaggedFactory;
import unnamed.TimeLogActionHandlerTypes.TimeLogHost;

public final class TimeLogActionHandler implements ResultMapper {
    public final int kind;
    public final TimeLogHost owner;

    public TimeLogActionHandler(TimeLogHost timeLogHost, int i) {
        this.kind = i;
        owner = timeLogHost;
    }

    @Override
    public final Object invoke(Object obj) {

        Object stateViewModel2;
        switch (this.kind) {
            case 0:
                TimeLogData timeLog = (TimeLogData) obj;
                // A null entry throws NullPointerException before the editor is opened.
                timeLog.getClass();
                int i = CreateEditTimeLogActivity.DEFAULT_FLAGS;
                TaggedFactory.openTimeLogForEntry(owner.getHostContext(), timeLog.taskId, timeLog.taskTimeLogId);
                return UnitValue.INSTANCE;
            default:
                TimeLogData timeLog2 = (TimeLogData) obj;
                timeLog2.getClass();
                // Reading the lazy creates the view model on first use, and later calls reuse it.
                stateViewModel2 = (StateViewModel2) owner.viewModelLazy.getValue();
                UUID timeLogId = timeLog2.taskTimeLogId;
                // The id is null-checked before it is handed to the coroutine action.
                timeLogId.getClass();
                TaskTreeViewModel viewModel = ((StateViewModel2) stateViewModel2).source;
                viewModel.getClass();
                viewModel.createTask(new WidgetActionSuspendLambda(viewModel, timeLogId, null, 1));
                return UnitValue.INSTANCE;
        }
    }
}

/*
 * Routes the actions a user takes on task cards in a dated task list, either to other screens
 * (edit, details sheet, goal details, timer, log creation) or to TasksViewModel calls that change
 * task and loop-task state. It also tracks the one card that is slid open, so touching a different
 * card closes it first. Actions that need a count from the view model run in the given coroutine
 * scope. They then show a limit or confirm dialog before acting. Loop-task done and check-in also
 * pass the week start read from the context.
 */
package com.fenlania.relax.activity.main.tasks

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.activity.create_edit_quantity_log.CreateEditQuantityLogActivity
import com.fenlania.relax.activity.create_edit_task.CreateEditTaskActivity
import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.activity.goal_details.GoalDetailsActivity
import com.fenlania.relax.activity.task_details.TaskDetailsBottomSheetDialog
import com.fenlania.relax.activity.timer.TimerActivity
import com.fenlania.relax.component.task_list_at_date.TaskCardEventHandler
import com.fenlania.relax.component.task_list_at_date.TaskCardViewHolder
import com.fenlania.relax.utils.ProLimitedUtils
import com.fenlania.relax.utils.TaskConfirmUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskCardEventHandlerImpl(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val scope: CoroutineScope,
    private val tasksViewModel: TasksViewModel,
) : TaskCardEventHandler {

    // 当前处于拉取状态的ViewHolder
    private var slidedViewHolder: TaskCardViewHolder? = null

    override fun onTaskEdit(id: UUID) {
        CreateEditTaskActivity.startActivityToEdit(context, id)
    }

    /**
     * Keeps slidedViewHolder pointing at no more than one open card. A close event clears it only
     * when it comes from the tracked card, so a late close from an older card cannot erase a newer
     * open one.
     */
    override fun onSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean) {
         if (!hasSlide) {
             if (slidedViewHolder == viewHolder) {
                 slidedViewHolder = null
             }
         } else {
             if (slidedViewHolder != viewHolder) {
                 slidedViewHolder = viewHolder
             }
         }
    }

    /**
     * Touching any card other than the tracked one closes the tracked one via
     * resetSlideState(true) and forgets it. Touching the open card itself leaves it open.
     */
    override fun onTouchDown(viewHolder: TaskCardViewHolder) {
        if (slidedViewHolder != null && slidedViewHolder != viewHolder) {
            // 重置其它项的拉取状态
            slidedViewHolder?.resetSlideState(true)
            slidedViewHolder = null
        }
    }

    override fun onViewTaskDetails(id: UUID, localDate: LocalDate) {
        TaskDetailsBottomSheetDialog.open(fragmentManager, id, localDate, true)
    }

    override fun onViewGoalDetails(goalId: UUID) {
        GoalDetailsActivity.startActivity(context, goalId)
    }

    override fun onTaskStartTimer(id: UUID) {
        TimerActivity.startActivity(context, id)
    }

    override fun onTaskAddTimeLog(id: UUID) {
        scope.launch {
            // The log count is fetched inside the coroutine. The create screen opens only when the
            // limit check returns true.
            if (ProLimitedUtils.checkTimeLogCountAndShowDialogIfNecessary(context, fragmentManager, tasksViewModel.isPro, tasksViewModel.getTimeLogCount(id))) {
                CreateEditTimeLogActivity.startActivityToCreate(context, id)
            }
        }
    }

    override fun onTaskDelete(id: UUID, title: String) {
        scope.launch {
            // The descendant count is passed to the confirm dialog, and deleteTask runs only from
            // its confirm callback.
            TaskConfirmUtils.confirmDelete(context, title, tasksViewModel.getDescendantTasksCount(id))
            {
                tasksViewModel.deleteTask(id)
            }
        }
    }

    override fun onTaskDone(id: UUID, title: String, localDate: LocalDate) {
        scope.launch {
            TaskConfirmUtils.confirmDone(context, title, tasksViewModel.getTodoDescendantTasksCount(id))
            {
                tasksViewModel.doneTask(id, localDate)
            }
        }
    }

    override fun onTaskCancelDone(id: UUID, localDate: LocalDate) {
        // Only the id is passed to the view model; localDate is not used here.
        tasksViewModel.cancelDoneTask(id)
    }

    override fun onQuantityTaskAddQuantity(id: UUID, localDate: LocalDate) {
        scope.launch {
            // Quantity logging follows the same pattern as time logs: the count is read first, and
            // the create screen opens only if the check returns true.
            if (ProLimitedUtils.checkTaskQuantityLogCountAndShowDialogIfNecessary(context, fragmentManager, tasksViewModel.isPro, tasksViewModel.getTaskQuantityLogCount(id))) {
                CreateEditQuantityLogActivity.startActivityToCreate(context, id, localDate)
            }
        }
    }

    override fun onCustomFrequencyLoopTaskCheckInAtDate(id: UUID, localDate: LocalDate) {
        // The week start is read from the context on each call, so it reflects the current
        // setting.
        tasksViewModel.checkInLoopTaskAtDate(id, localDate, WeekStartUtils.getCurrentWeekStart(context))
    }

    override fun onLoopTaskDoneAtDate(id: UUID, localDate: LocalDate) {
        tasksViewModel.doneLoopTaskAtDate(id, localDate, WeekStartUtils.getCurrentWeekStart(context))
    }

    override fun onLoopTaskCancelDoneAtDate(id: UUID, localDate: LocalDate) {
        tasksViewModel.cancelDoneLoopTaskAtDate(id, localDate)
    }

    override fun onLoopTaskSkipAtDate(id: UUID, localDate: LocalDate) {
        tasksViewModel.skipLoopTaskAtDate(id, localDate)
    }

    override fun onLoopTaskCancelSkipAtDate(id: UUID, localDate: LocalDate) {
        tasksViewModel.cancelSkipLoopTaskAtDate(id, localDate)
    }
}

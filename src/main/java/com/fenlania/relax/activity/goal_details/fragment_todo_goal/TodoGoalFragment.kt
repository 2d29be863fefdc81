package com.fenlania.relax.activity.goal_details.fragment_todo_goal

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.R
import com.fenlania.relax.activity.create_edit_goal.CreateEditGoalActivity
import com.fenlania.relax.activity.create_edit_task.CreateEditTaskActivity
import com.fenlania.relax.activity.goal_details.GoalDetailsViewModel
import com.fenlania.relax.activity.task_details.TaskDetailsBottomSheetDialog
import com.fenlania.relax.activity.timer.TimerActivity
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentTodoGoalContentBinding
import com.fenlania.relax.item_touch_helper.ItemTouchHelper
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.ListUtils
import com.fenlania.relax.utils.ProLimitedUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.launch

class TodoGoalFragment : Fragment() {
    private lateinit var binding: ActivityGoalDetailsFragmentTodoGoalContentBinding
    private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    private val todoGoalViewModel: TodoGoalViewModel by viewModels(
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                set(TodoGoalViewModel.DETAIL_GOAL_VALUE_KEY, goalDetailsViewModel.detailGoal)
            }
        },
        factoryProducer = { TodoGoalViewModel.Factory }
    )
    /**
     * At most one card is tracked as slid open, so that touching another card can close it.
     */
    private var slidedViewHolder: TaskCardViewHolder? = null
    private var taskListAdapter: TaskListAdapter? = null
    private var touchHelperCallback: TaskCardItemTouchHelperCallback? = null

    private val taskCardEventHandler = object : TaskCardEventHandler {
        override fun onTaskEdit(id: UUID) {
            CreateEditTaskActivity.startActivityToEdit(requireContext(), id)
        }

        override fun onViewTaskDetails(id: UUID) {
            TaskDetailsBottomSheetDialog.open(parentFragmentManager, id, LocalDate.now(), false)
        }

        // A finished slide clears the record only when it belongs to the recorded card, so a late
        // cancel from another card does not forget the one still open.
        override fun onSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean) {
            if (!hasSlide) {
                if (slidedViewHolder == viewHolder) { // canceled
                    slidedViewHolder = null
                }
            } else if (slidedViewHolder != viewHolder) { // a new slide started
                slidedViewHolder = viewHolder
            }
        }

        override fun onTouchDown(viewHolder: TaskCardViewHolder) {
            if (slidedViewHolder != null && slidedViewHolder != viewHolder) { // 有一个活动切换中的slide 且不是点按的这张
                slidedViewHolder?.resetSlideState(true)
                slidedViewHolder = null
            }
        }

        override fun onMoveStart(id: UUID) {
            todoGoalViewModel.startMoveTask(id)
        }

        // Each drag step reorders only the adapter's list, so the view moves at once while nothing
        // is saved. Returning true tells the touch helper that the move was accepted.
        override fun onMove(from: Int, to: Int): Boolean {
            taskListAdapter?.run {
                submitList(ListUtils.moveElement(currentList, from, to))
            }
            return true
        }

        // The adapter's list at this point holds the order left by every onMove step, so the view
        // model receives the final positions along with the moved id and level.
        override fun onMoveEnd(id: UUID, previewLevel: Int) {
            taskListAdapter?.run {
                todoGoalViewModel.endMoveTask(currentList, id, previewLevel)
            }
        }

        override fun onTaskStartTimer(id: UUID) {
            TimerActivity.startActivity(requireContext(), id)
        }

        override fun onTaskAddTimeLog(id: UUID) {
            // These coroutines run on the fragment's lifecycleScope and receive the fragment
            // itself, so they are cancelled when the fragment is destroyed rather than when only
            // its view is.
            lifecycleScope.launch { addTimeLog(this@TodoGoalFragment, id) }
        }

        override fun onTaskDelete(id: UUID, title: String) {
            lifecycleScope.launch { deleteTask(this@TodoGoalFragment, id, title) }
        }

        override fun onTaskDone(id: UUID, title: String) {
            lifecycleScope.launch { doneTask(this@TodoGoalFragment, id, title) }
        }

        override fun onTaskCancelDone(id: UUID) {
            goalDetailsViewModel.cancelDoneTask(id)
        }

        override fun onLoopTaskSkipAtDate(id: UUID) {
            // Skip, loop check-in and details actions all use LocalDate.now(), meaning the
            // device's today at the moment of the tap.
            goalDetailsViewModel.skipLoopTaskAtDate(id, LocalDate.now())
        }

        override fun onTaskCancelQuit(id: UUID) {
            goalDetailsViewModel.cancelQuitTask(id)
        }

        override fun onQuantityTaskAddQuantity(id: UUID) {
            lifecycleScope.launch { addQuantity(this@TodoGoalFragment, id) }
        }

        override fun onLoopTaskDoneAtDate(id: UUID, title: String) {
            lifecycleScope.launch { loopTaskDoneAtDate(this@TodoGoalFragment, id, title) }
        }

        override fun onCustomFrequencyLoopTaskCheckInAtDate(id: UUID, title: String) {
            lifecycleScope.launch { customFrequencyCheckIn(this@TodoGoalFragment, id, title) }
        }

        override fun onFoldedChange(id: UUID, folded: Boolean) {
            todoGoalViewModel.updateTaskFolded(id, folded)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityGoalDetailsFragmentTodoGoalContentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // task list
        taskListAdapter = TaskListAdapter(
            requireActivity().window,
            taskCardEventHandler,
            onDisplayInactiveTaskTab = {
                todoGoalViewModel.selectedInactiveTab.value = it
                todoGoalViewModel.inactiveTabsFolded.value = false
            },
            onToggleInactiveTabsFolded = {
                todoGoalViewModel.inactiveTabsFolded.value = !todoGoalViewModel.inactiveTabsFolded.value!!
            }
        )
        // Scrolling to the first inserted position or to a move's destination keeps a newly
        // created or moved card on screen after a list update.
        taskListAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // scroll to first inserted item
                binding.taskList.scrollToPosition(positionStart)
            }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                // scroll to the destination position
                binding.taskList.scrollToPosition(toPosition)
            }
        })
        // isPro and getDisplayData are lambdas, so the callback reads the current pro state and
        // adapter list whenever it asks. getOrNull yields null for a position outside the list
        // instead of throwing.
        touchHelperCallback = TaskCardItemTouchHelperCallback(
            DimenUtils.dp2px(10).toInt(),
            isPro = { goalDetailsViewModel.isPro },
            getDisplayData = {
                taskListAdapter?.currentList?.getOrNull(it)
            }
        )
        binding.taskList.run {
            adapter = taskListAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(TaskCardItemMarginDecoration())
            // touchHelperCallback is assigned just above, so the non-null assertion holds here.
            ItemTouchHelper(touchHelperCallback!!).attachToRecyclerView(this)
        }

        // goal time info card
        binding.goalTimeInfoCard.setOnClickListener { editGoal() }

        binding.createTaskButton.setOnClickListener { createTask() }
        binding.createTaskButtonInPlaceholder.setOnClickListener { createTask() }

        // observe info cards with new data
        val weekStart = WeekStartUtils.getCurrentWeekStart(requireContext())
        // A null goal leaves every card as it was. The title counts only tree nodes that are
        // neither done nor quit, so three nodes with one done show 2.
        goalDetailsViewModel.detailGoal.observe(viewLifecycleOwner) { detailGoal ->
            if (detailGoal != null) {
                updateGoalTimeInfoCard(detailGoal)
                updateGoalProgressInfoCard(detailGoal, weekStart)
                updateTasksInfoCard(detailGoal)
                updateGoalTimingInfoCard(detailGoal)
                // update task count at section title
                binding.todoTasksTitle.text = getString(
                    R.string.todo_tasks_x,
                    detailGoal.detailTaskTreeNodes.count { node ->
                        !node.isDone && !node.isQuit
                    }
                )
            }
        }

        // update task list
        todoGoalViewModel.displayDataList.observe(viewLifecycleOwner) { displayDatsList ->
            binding.taskList.visibility = if (displayDatsList.isNotEmpty()) View.VISIBLE else View.GONE
            // The list and the placeholder are mutually exclusive. The header create button hides
            // with the list because the placeholder has its own button.
            binding.placeholder.visibility = if (displayDatsList.isEmpty()) View.VISIBLE else View.GONE
            binding.createTaskButton.visibility = if (displayDatsList.isEmpty()) View.GONE else View.VISIBLE
            taskListAdapter?.submitList(displayDatsList)
            // post defers clearing the drag margin until after the current message, giving the
            // submitted list a chance to apply first. The clear action is nullable and runs only
            // when the callback has set it.
            binding.taskList.post {
                touchHelperCallback?.clearMarginWhenMoveCommit?.invoke()
            }
        }
    }

    private fun createTask() {
        AnalyticsUtils.logEvent(
            requireContext(),
            "click_create_task_button"
        )
        // Nothing happens before the goal has loaded. The limit check counts all of
        // detailTaskTreeNodes, including done and quit ones, and the create screen opens only when
        // the check returns true.
        goalDetailsViewModel.detailGoal.value?.let { detailGoal ->
            if (ProLimitedUtils.checkTaskCountAndShowDialogIfNecessary(
                    requireContext(),
                    parentFragmentManager,
                    goalDetailsViewModel.isPro,
                    detailGoal.detailTaskTreeNodes.size
                )
            ) {
                CreateEditTaskActivity.startActivityToCreate(
                    requireContext(),
                    detailGoal.goal.id,
                    null,
                    null,
                    false,
                    null,
                    "goal_detail"
                )
            }
        }

    }

    private fun updateGoalTimeInfoCard(detailGoal: DetailGoal) {
        // title
        val goal = detailGoal.goal
        // If either date is missing, the card shows "--" with a not-set message and skips the day
        // arithmetic.
        if (goal.startDateString == null || goal.endDateString == null) {
            binding.goalTimeInfoCardTitle.text = "--"
            binding.goalTimeInfoCardDesc.text = getString(R.string.goal_date_not_set)
        } else {
            val now = LocalDate.now()
            val startDateDelay = DateUtils.getDaysCountBetween(now, goal.startDateString)
            val endDateDelay = DateUtils.getDaysCountBetween(now, goal.endDateString)
            // Both counts run from today to the goal date. A start count above 1 reads as not
            // started, and an end count of 1 or more shows the days left. Anything else shows a
            // delay built from abs(endDateDelay) - 1, so an end count of -3 shows 2 in the danger
            // color.
            binding.goalTimeInfoCardTitle.text = if (startDateDelay > 1) { // not started
                getString(R.string.not_started)
            } else if (endDateDelay >= 1) {
                getString(R.string.left_days_x, endDateDelay)
            } else {
                SpannableStringBuilder().append(getString(R.string.delayed_days_x_prefix))
                    .color(
                        AttributeUtils.getColorFromAttr(
                            requireContext(),
                            R.attr.dangerTextColor
                        )
                    ) {
                        append((abs(endDateDelay) - 1).toString())
                    }
                    .append(getString(R.string.delayed_days_x_suffix))
            }
            // until data
            binding.goalTimeInfoCardDesc.text = getString(
                R.string.until_date,
                DateUtils.formatToYYYYMMDD(DateUtils.startOfTheDay(goal.endDateString))
            )
        }
        // daysProgressBar
        binding.goalTimeProgressBar.setProgress(
            (detailGoal.getDaysProgressAtDate(LocalDate.now()) * 10).toInt()
        )
    }

    private fun updateGoalProgressInfoCard(detailGoal: DetailGoal, startOfWeek: DayOfWeek) {
        val overallProgress = detailGoal.getTotalTasksProgress(startOfWeek)

        // update progress text
        binding.goalProgressInfoCardTitle.text = "${"%.1f".format(overallProgress)}%"

        // update progressBar progress
        binding.goalProgressInfoCardProgress.setProgress(overallProgress.toFloat())
    }

    /**
     * The card title is the goal's total count of done days, shown as a plain integer.
     */
    private fun updateTasksInfoCard(detailGoal: DetailGoal) {
        // title
        binding.goalTasksInfoCardTitle.text = detailGoal.totalDoneDaysCount.toString()
    }

    private fun updateGoalTimingInfoCard(detailGoal: DetailGoal) {
        binding.goalTimingInfoCardTitle.text =
            if (detailGoal.totalTimeLogSeconds == 0) {
                "0"
            } else {
                StringUtils.getTimeDurationText(
                    resources,
                    detailGoal.totalTimeLogSeconds,
                    " ",
                    true
                )
            }
    }

    private fun editGoal() {
        // When the view model has no goal id, the click does nothing.
        goalDetailsViewModel.getGoalId()?.let{ goalId ->
            CreateEditGoalActivity.startActivityToEdit(requireContext(), goalId)
        }
    }

}

/*
 * Shows one task as a full-screen bottom sheet: its title, goal and ancestor crumbs, check box,
 * dates, loop and per-date progress, note, data summaries and a draggable list of its subtasks.
 * All content comes from an activity-scoped TaskDetailsViewModel. onViewCreated calls load with
 * the id from the arguments, then observes taskWithGoal for the header sections and taskTreeNodes
 * for the subtask list and its counter. Taps on header views, popup menu items and subtask cards
 * become view-model calls, confirmation dialogs or activity launches. The companion open reuses a
 * sheet already shown under the class-name tag by swapping its arguments and reloading, rather
 * than stacking a second sheet.
 */
package com.fenlania.relax.activity.task_details

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlania.relax.R
import com.fenlania.relax.activity.create_edit_quantity_log.CreateEditQuantityLogActivity
import com.fenlania.relax.activity.create_edit_task.CreateEditTaskActivity
import com.fenlania.relax.activity.goal_details.GoalDetailsActivity
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.activity.task_details.change_done_date_dialog.ChangeDoneDateBottomSheetDialog
import com.fenlania.relax.activity.task_details.loop_data_dialog.LoopDataBottomSheetDialog
import com.fenlania.relax.activity.task_details.quantity_data_dialog.QuantityDataBottomSheetDialog
import com.fenlania.relax.activity.task_details.timing_data_dialog.TimingDataBottomSheetDialog
import com.fenlania.relax.activity.timer.TimerActivity
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.component.popup_window.BasePopupWindow
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.data.db.relation_entity.TaskWithGoal
import com.fenlania.relax.databinding.ActivityTaskDetailsDialogContentBinding
import com.fenlania.relax.databinding.ActivityTaskDetailsDialogPopupMenuContentBinding
import com.fenlania.relax.item_touch_helper.ItemTouchHelper
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DetailTaskStringUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.InteractionEffectManager
import com.fenlania.relax.utils.ListUtils
import com.fenlania.relax.utils.ProLimitedUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.TaskConfirmUtils
import com.fenlania.relax.utils.TaskLoopInfoUtils
import com.fenlania.relax.utils.UiUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.vanniktech.ui.children
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The three argument-backed properties below are re-read from the Bundle on every access. This is
 * what lets open() retarget a live instance just by replacing its arguments.
 */
class TaskDetailsBottomSheetDialog : BaseBottomSheetDialog(fullScreenEnabled = true) {
    companion object {
        /**
         * Looks the sheet up by the class's simple name, the same tag a new sheet is shown under,
         * so repeated calls reuse one sheet. The showViewGoalDetails parameter is stored under the
         * key showViewTaskDetails, which the getter below reads.
         */
        fun open(fragmentManager: FragmentManager, taskId: UUID, date: LocalDate, showViewGoalDetails: Boolean) {
            val existingDialog =
                fragmentManager.findFragmentByTag(TaskDetailsBottomSheetDialog::class.java.simpleName)

            // Reuse path: the new Bundle replaces the old one wholesale, load fetches the new
            // task, and the scroll position goes back to the top. The observers registered in
            // onViewCreated repaint when the view model emits. This path reads binding, so the
            // reused sheet must already have created its view.
            if (existingDialog is TaskDetailsBottomSheetDialog) {
                existingDialog.arguments = Bundle().apply {
                    putString("taskId", taskId.toString())
                    putString("date", date.toString())
                    putBoolean("showViewTaskDetails", showViewGoalDetails)
                }
                existingDialog.taskDetailsViewModel.load(taskId)
                existingDialog.binding.scrollView.scrollY = 0
            } else {
                // No sheet is attached yet, so a new one is created and shown under the tag the
                // lookup above searches for.
                TaskDetailsBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("taskId", taskId.toString())
                        putString("date", date.toString())
                        putBoolean("showViewTaskDetails", showViewGoalDetails)
                    }
                }.show(fragmentManager, TaskDetailsBottomSheetDialog::class.java.simpleName)
            }

        }
    }

    /**
     * Assigned in onCreateView; every other method assumes it is set.
     */
    private lateinit var binding: ActivityTaskDetailsDialogContentBinding
    /**
     * The one open popup menu, if any. showPopupMenu replaces it and onPause dismisses it.
     */
    private var popupWindow: BasePopupWindow? = null

    /**
     * Parsed on every read, so after open() swaps the arguments it yields the new id. A missing or
     * malformed value makes UUID.fromString throw.
     */
    private val taskId: UUID
        get() = UUID.fromString(arguments?.getString("taskId"))

    /**
     * Internal, so other code in the module can read the date shown. LocalDate.parse expects the
     * ISO text that LocalDate.toString writes in open().
     */
    internal val date: LocalDate
        get() = LocalDate.parse(arguments?.getString("date"))

    /**
     * False when there are no arguments. The flag is handed on to crumb navigation and to the
     * popup menu.
     */
    private val showViewTaskDetails: Boolean
        get() = arguments?.getBoolean("showViewTaskDetails") ?: false

    /**
     * Scoped to the host activity, so the instance outlives this dialog and is the same one any
     * other requester of this type in that activity gets. onDestroy calls clear() on it for that
     * reason.
     */
    internal val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels {
        taskDetailsViewModelFactory()
    }

    /**
     * Created in onViewCreated. It holds the subtask nodes the RecyclerView shows and is reordered
     * locally while a card is dragged.
     */
    private var taskListAdapter: TaskListAdapter? = null
    private var touchHelperCallback: TaskCardItemTouchHelperCallback? = null

    /**
     * Last note text put into taskDescription. Comparing against it lets a repeated emission of
     * the same note keep the user's expand or fold choice.
     */
    private var prevNoteText : String? = null

    /**
     * The one subtask card currently slid open, so that touching another card can close it first.
     */
    private var slidedViewHolder: TaskCardViewHolder? = null

    /**
     * The view model lives on with the activity, so its state is cleared when this dialog goes
     * away.
     */
    override fun onDestroy() {
        taskDetailsViewModel.clear()
        super.onDestroy()
    }

    /**
     * Closes the popup menu whenever the sheet pauses, so the popup does not outlive the visible
     * sheet.
     */
    override fun onPause() {
        super.onPause()
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Moves the bottom inset given by the base sheet onto the timer button container, keeping its
     * left, top and right padding.
     */
    override fun onBottomPaddingChanged(padding: Int) {
        super.onBottomPaddingChanged(padding)

        binding.startTimerButtonContainer.run {
            setPadding(paddingLeft, paddingTop, paddingRight, padding)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityTaskDetailsDialogContentBinding.inflate(inflater)

        // The sheet can be dragged only while the scroll view sits at the top. Once the content is
        // scrolled, a downward swipe scrolls the content instead of pulling the sheet down. The
        // dialog is cast to BottomSheetDialog.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.isDraggable = binding.scrollView.scrollY == 0
        }

        return binding.root
    }

    private fun onTaskEdit(taskId: UUID) {
        CreateEditTaskActivity.startActivityToEdit(requireContext(), taskId)
    }

    private fun onTaskMoveStart(taskId: UUID) {
        taskDetailsViewModel.startMoveTask(taskId)
    }

    /**
     * Called repeatedly during a drag. It submits a reordered list built by ListUtils.moveElement
     * from position from to position to, so the card follows the finger before anything is saved.
     * It returns true even when no adapter exists yet.
     */
    private fun onTaskMove(from: Int, to: Int) : Boolean{
        val adapter = taskListAdapter ?: return true
        adapter.submitList(ListUtils.moveElement(adapter.currentList, from, to))

        return true
    }

    /**
     * Passes the adapter's current order, including every move made during the drag, to the view
     * model together with the level the card was dropped at.
     */
    private fun onTaskMoveEnd(taskId: UUID, finalLevel: Int) {
        val adapter = taskListAdapter ?: return
        taskDetailsViewModel.endMoveTask(adapter.currentList, taskId, finalLevel)
    }

    /**
     * Tracks at most one slid-open card. A card reporting a slide becomes the tracked one. A card
     * reporting a close is forgotten only if it is the tracked one, so a late close from another
     * card does not clear it.
     */
    private fun onTaskSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean) {
        if (hasSlide) {
            if (slidedViewHolder != viewHolder) {
                slidedViewHolder = viewHolder
            }
        } else {
            if (slidedViewHolder == viewHolder) {
                slidedViewHolder = null
            }
        }
    }

    /**
     * Touching any card other than the tracked one closes the tracked card with
     * resetSlideState(true) and forgets it. Touching the open card itself leaves it open.
     */
    private fun onTaskTouchDown(viewHolder: TaskCardViewHolder) {
        if (slidedViewHolder != null && slidedViewHolder != viewHolder) {
            slidedViewHolder?.resetSlideState(true)
            slidedViewHolder = null
        }
    }

    private fun onTaskStartTimer(taskId: UUID) {
        TimerActivity.startActivity(requireContext(), taskId)
    }

    private fun onTaskAddTimeLog(taskId: UUID) {
        // Launched in lifecycleScope, so the work is cancelled when the dialog's lifecycle ends.
        lifecycleScope.launch {
            addTimeLogForTask(this@TaskDetailsBottomSheetDialog, taskId)
        }
    }

    private fun onTaskDelete(taskId: UUID, taskTitle: String) {
        handleDelete(taskId, taskTitle)
    }

    /**
     * The sheet's date is used as the done date.
     */
    private fun onTaskDone(taskId: UUID, taskTitle: String) {
        handleDone(taskId, taskTitle, date)
    }

    private fun onTaskCancelDone(taskId: UUID) {
        taskDetailsViewModel.cancelDoneTask(taskId)
    }

    private fun onLoopTaskSkipAtDate(taskId: UUID) {
        taskDetailsViewModel.skipLoopTaskAtDate(taskId, date)
    }

    private fun onTaskCancelQuit(taskId: UUID) {
        taskDetailsViewModel.cancelQuitTask(taskId)
    }

    private fun onQuantityTaskAddQuantity(taskId: UUID) {
        lifecycleScope.launch {
            addQuantityForTask(this@TaskDetailsBottomSheetDialog, taskId)
        }
    }

    private fun onLoopTaskDoneAtDate(taskId: UUID, taskTitle: String) {
        // The week start is read fresh from the context on each call, not the value captured in
        // onViewCreated.
        handleLoopTaskDoneAtDate(taskId, taskTitle, date, WeekStartUtils.getCurrentWeekStart(requireContext()))
    }

    private fun onCustomFrequencyLoopTaskCheckInAtDate(taskId: UUID, taskTitle: String) {
        handleCustomFrequencyLoopTaskCheckInAtDate(
            taskId,
            taskTitle,
            date,
            WeekStartUtils.getCurrentWeekStart(requireContext())
        )
    }

    /**
     * Replaces the folded ids with a new collection that has the id added or removed. If the
     * current value is null, the result stays null.
     */
    private fun onFoldedChange(taskId: UUID, folded: Boolean) {
        taskDetailsViewModel.foldedTaskIds.value = if (folded) taskDetailsViewModel.foldedTaskIds.value?.plus(taskId) else taskDetailsViewModel.foldedTaskIds.value?.minus(taskId)
    }

    /**
     * Each override forwards to the private method of the same name above, except
     * onViewTaskDetails, which goes through open().
     */
    private val taskCardEventHandler = object : TaskCardEventHandler {
        override fun onTaskEdit(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onTaskEdit(id)
        }

        override fun onViewTaskDetails(id: UUID) {
            // Goes through open(), so this same sheet is retargeted to the subtask and no new
            // sheet is stacked. The popup flag is reset to false.
            TaskDetailsBottomSheetDialog.open(parentFragmentManager, id, date, false)
        }

        override fun onSlideStateChange(viewHolder: TaskCardViewHolder, hasSlide: Boolean) {
            this@TaskDetailsBottomSheetDialog.onTaskSlideStateChange(viewHolder, hasSlide)
        }

        override fun onTouchDown(viewHolder: TaskCardViewHolder) {
            this@TaskDetailsBottomSheetDialog.onTaskTouchDown(viewHolder)
        }

        override fun onMoveStart(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onTaskMoveStart(id)
        }

        override fun onMove(from: Int, to: Int) : Boolean {
            return this@TaskDetailsBottomSheetDialog.onTaskMove(from, to)
        }

        // The adapter reports the drop level as previewLevel; onTaskMoveEnd receives it as
        // finalLevel.
        override fun onMoveEnd(id: UUID, previewLevel: Int) {
            this@TaskDetailsBottomSheetDialog.onTaskMoveEnd(id, previewLevel)
        }

        override fun onTaskStartTimer(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onTaskStartTimer(id)
        }

        override fun onTaskAddTimeLog(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onTaskAddTimeLog(id)
        }

        override fun onTaskDelete(id: UUID, title: String) {
            this@TaskDetailsBottomSheetDialog.onTaskDelete(id, title)
        }

        override fun onTaskDone(id: UUID, title: String) {
            this@TaskDetailsBottomSheetDialog.onTaskDone(id, title)
        }

        override fun onTaskCancelDone(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onTaskCancelDone(id)
        }

        override fun onLoopTaskSkipAtDate(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onLoopTaskSkipAtDate(id)
        }

        override fun onTaskCancelQuit(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onTaskCancelQuit(id)
        }

        override fun onQuantityTaskAddQuantity(id: UUID) {
            this@TaskDetailsBottomSheetDialog.onQuantityTaskAddQuantity(id)
        }

        override fun onLoopTaskDoneAtDate(id: UUID, title: String) {
            this@TaskDetailsBottomSheetDialog.onLoopTaskDoneAtDate(id, title)
        }

        override fun onCustomFrequencyLoopTaskCheckInAtDate(id: UUID, title: String) {
            this@TaskDetailsBottomSheetDialog.onCustomFrequencyLoopTaskCheckInAtDate(id, title)
        }

        override fun onFoldedChange(id: UUID, folded: Boolean) {
            this@TaskDetailsBottomSheetDialog.onFoldedChange(id, folded)
        }
    }

    /**
     * Wires every control, builds the subtask list and registers both observers. The week start is
     * read once here and is used by the check box handler and the observers for the life of this
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val weekStartType = WeekStartUtils.getCurrentWeekStart(requireContext())

        val taskId = taskId

        // The observers are registered after this call. LiveData still delivers the latest value
        // to an observer once it becomes active.
        taskDetailsViewModel.load(taskId)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Acts only once a goal is loaded. The sheet is dismissed first, and the goal screen is
        // started with FLAG_ACTIVITY_SINGLE_TOP.
        binding.goalTitle.setOnClickListener {
            val taskWithGoal = taskDetailsViewModel.taskWithGoal.value
            val goalId = taskWithGoal?.detailGoal?.goal?.id

            goalId?.let {
                dismiss()

                GoalDetailsActivity.startActivity(
                    requireContext(), goalId, Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
        }

        // Takes the id from the loaded tree rather than from the arguments, so a tap does nothing
        // until load has produced a task.
        binding.editButton.setOnClickListener {
            val taskWithGoal = taskDetailsViewModel.taskWithGoal.value
            val taskId = taskWithGoal?.detailTaskTree?.detailTask?.task?.id

            taskId?.let {
                dismiss()
                onTaskEdit(taskId)
            }
        }

        // The popup needs the loaded TaskWithGoal, so taps before loading finishes are ignored.
        binding.moreButton.setOnClickListener {
            taskDetailsViewModel.taskWithGoal.value?.let { taskWithGoal ->
                showPopupMenu(taskWithGoal, date, showViewTaskDetails)
            }
        }

        binding.checkboxContainer.setOnClickListener {
            val taskWithGoal = taskDetailsViewModel.taskWithGoal.value
            val detailTaskTree = taskWithGoal?.detailTaskTree

            handleCheck(it, detailTaskTree, weekStartType)
        }

        // Reset acts on the sheet's date. handleReset chooses which per-date record to clear.
        binding.progressResetButton.setOnClickListener {
            val getDate = date
            val taskWithGoal = taskDetailsViewModel.taskWithGoal.value
            handleReset(getDate, taskWithGoal?.detailTaskTree)
        }

        // maxLines equal to 6 is treated as the folded state, the same value updateTaskDescription
        // sets. Each click switches between 6 and Int.MAX_VALUE and swaps the label and end icon
        // to match.
        binding.taskDescriptionToggler.setOnClickListener {
            if (binding.taskDescription.maxLines == 6) {
                binding.taskDescription.maxLines = Int.MAX_VALUE
                binding.taskDescriptionToggler.text = getString(R.string.fold)
                binding.taskDescriptionToggler.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_fold),
                    null
                )
            } else {
                binding.taskDescription.maxLines = 6
                binding.taskDescriptionToggler.text = getString(R.string.show_more)
                binding.taskDescriptionToggler.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_expand),
                    null
                )
            }
        }

        // The three summary sheets are created without arguments and shown on the parent fragment
        // manager, beside this sheet rather than inside it.
        binding.loopDataSummary.setOnClickListener {
            LoopDataBottomSheetDialog().show(
                parentFragmentManager,
                "TaskLoopDataBottomSheetDialog"
            )
        }

        binding.quantityDataSummary.setOnClickListener {
            QuantityDataBottomSheetDialog().show(
                parentFragmentManager,
                QuantityDataBottomSheetDialog::class.java.simpleName
            )
        }

        binding.timingDataSummary.setOnClickListener {
            TimingDataBottomSheetDialog().show(
                parentFragmentManager,
                TimingDataBottomSheetDialog::class.java.simpleName
            )
        }

        // The done-date editor opens only when the task is done and its status carries a done
        // timestamp. updateDate shows this button under the same done condition.
        binding.editDoneDateButton.setOnClickListener {
            taskDetailsViewModel.taskWithGoal.value?.detailTaskTree?.let { detailTaskTree ->
                val doneDate = detailTaskTree.taskStatus?.doneDate?.let {
                    DateUtils.timestampToLocalDate(it)
                }

                if (doneDate != null && detailTaskTree.isDone) {
                    ChangeDoneDateBottomSheetDialog().show(
                        parentFragmentManager,
                        ChangeDoneDateBottomSheetDialog::class.java.simpleName
                    )
                }
            }
        }

        // The trailing lambda runs when the create-subtask button is tapped.
        taskListAdapter = TaskListAdapter(
            dialog!!.window!!,
            taskCardEventHandler
        ) {
            AnalyticsUtils.logEvent(requireContext(), "click_create_task_button")
            // Non-Pro users are sent to the subscription screen. For Pro users, ProLimitedUtils
            // gets the goal's task tree node count. Only if it returns true does creation start,
            // with the goal id, this task as parent and the source label goal_detail.
            if (!taskDetailsViewModel.isPro) {
                ProSubscriptionActivity.startActivity(requireContext())
            } else {
                taskDetailsViewModel.taskWithGoal.value?.let { taskWithGoal ->
                    if (ProLimitedUtils.checkTaskCountAndShowDialogIfNecessary(
                            requireContext(),
                            parentFragmentManager,
                            taskDetailsViewModel.isPro,
                            taskWithGoal.detailGoal.detailTaskTreeNodes.size
                        )
                    ) {
                        CreateEditTaskActivity.startActivityToCreate(
                            requireContext(),
                            taskWithGoal.detailGoal.goal.id,
                            taskWithGoal.task.id,
                            null,
                            false,
                            null,
                            "goal_detail"
                        )
                    }
                }
            }
        }
        // Built with a 10 dp value converted to pixels. The lambdas read live state at drag time.
        // The drag level limit is the number of ancestors of the shown task, or 0 before loading.
        // getTask returns null for a position outside the current list instead of throwing.
        touchHelperCallback = TaskCardItemTouchHelperCallback(
            DimenUtils.dp2px(10).toInt(),
            maxDragLevel = {
                taskDetailsViewModel.taskWithGoal.value?.detailTaskTreeAncestors?.size ?: 0
            },
            isPro = { taskDetailsViewModel.isPro },
            getTask = { taskListAdapter?.currentList?.getOrNull(it) }
        )

        val taskList = binding.taskList
        taskList.adapter = taskListAdapter
        taskList.layoutManager = LinearLayoutManager(requireContext())
        // This ItemTouchHelper is the project's own class from item_touch_helper, not the androidx
        // one.
        touchHelperCallback?.apply {
            ItemTouchHelper(this).attachToRecyclerView(taskList)
        }

        // Only level-0 TaskDetailsTreeDataNode entries are counted as roots. Each root adds itself
        // plus its descendants, so deeper nodes are not counted twice. Example: root A is done and
        // has 3 descendants, 2 of them done; root B is not done and has none. That gives 3/5 and a
        // bar of 3*100/5 = 60. Integer division turns 1 of 3 into 33.
        taskDetailsViewModel.taskTreeNodes.observe(this) { taskTreeNodes ->
            val subTaskCount = taskTreeNodes
                .sumOf { taskTreeNode ->
                    if (taskTreeNode is TaskDetailsTreeDataNode && taskTreeNode.level == 0) {
                        taskTreeNode.descendantTaskCount + 1
                    } else {
                        0
                    }
                }

            val doneSubTaskCount = taskTreeNodes
                .sumOf { taskTreeNode ->
                    if (taskTreeNode is TaskDetailsTreeDataNode && taskTreeNode.level == 0) {
                        taskTreeNode.doneDescendantTaskCount + if (taskTreeNode.detailTaskTree.isDone) 1 else 0
                    } else {
                        0
                    }
                }

            binding.subTasksProgressText.text = "$doneSubTaskCount/$subTaskCount"
            // Zero subtasks gives 0 rather than a division by zero. The list is submitted after
            // the counter is updated.
            binding.subTasksProgress.progress =
                if (subTaskCount == 0) 0f else (doneSubTaskCount * 100 / subTaskCount).toFloat()
            taskListAdapter?.submitList(taskTreeNodes)
        }

        // Repaints the header on every change and does nothing until the loaded value holds a task
        // tree.
        taskDetailsViewModel.taskWithGoal.observe(this) { taskWithGoal ->
            val detailTaskTree = taskWithGoal?.detailTaskTree ?: return@observe

            val goal = taskWithGoal.detailGoal.goal
            // This is the goal's done state, not the task's. A finished goal hides the edit button
            // and collapses the check box.
            val isDone = taskWithGoal.detailGoal.isDone

            updateBreadCrumbsTasks(taskWithGoal.detailTaskTreeAncestors.toList())

            // With four or more ancestors the subtask section is hidden, so no deeper level of
            // subtasks is offered from this sheet.
            binding.subTasksSection.visibility = if (taskWithGoal.detailTaskTreeAncestors.size >= 4) View.GONE else View.VISIBLE

            binding.title.text = StringUtils.getTitleText(resources, detailTaskTree.task.title)

            binding.editButton.visibility = if (!isDone) View.VISIBLE else View.GONE
            // Width 0 hides the check box area while leaving the view in the layout.
            binding.checkboxContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                width = if (!isDone) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }

            // isChecked is written only when it differs from the computed state. The drawables are
            // rebuilt on every emission because they depend on the task kind and its state.
            getCheckboxStatus(detailTaskTree).run {
                if (binding.checkbox.isChecked != checked) {
                    binding.checkbox.isChecked = checked
                }

                binding.checkbox.buttonDrawable = UiUtils.createCheckboxStateListDrawable(
                    requireContext().resources,
                    checkedDrawable,
                    uncheckedDrawable
                )
            }

            updateBeadCrumbsGoalInfo(goal)
            updateDate(detailTaskTree)
            updateLoopInfo(detailTaskTree)
            updateProgressInfo(date, detailTaskTree, weekStartType)
            updateTaskDescription(detailTaskTree)
            updateDataSummary(detailTaskTree, weekStartType)
        }

        binding.startTimerButton.setOnClickListener {
            taskDetailsViewModel.taskWithGoal.value?.let { taskWithGoal ->
                TimerActivity.startActivity(requireContext(), taskWithGoal.task.id)
            }
        }
    }

    /**
     * Builds a fresh popup on each call with every item wired. PopupMenuUtils.showItems decides
     * which items appear, based on the task tree, the date, the flag, the week start and whether
     * the goal can still be edited. The popup is shown and remembered only when a task tree is
     * loaded; otherwise it is built and dropped.
     */
    private fun showPopupMenu(taskWithGoal: TaskWithGoal, localDate: LocalDate, showViewTaskDetails: Boolean) {
        popupWindow?.dismiss()
        popupWindow = null

        val isGoalDone = taskWithGoal.detailGoal.isDone

        val popupMenuBinding = ActivityTaskDetailsDialogPopupMenuContentBinding.inflate(layoutInflater)
        // Attached to the dialog's window, which must exist at this point.
        val popupMenuWindow = BasePopupWindow(dialog!!.window!!, popupMenuBinding.root)
        val weekStartType = WeekStartUtils.getCurrentWeekStart(requireContext())

        // The today and the-day items run the same code with the date passed in. Each click plays
        // the effect, calls the view model and closes the popup.
        popupMenuBinding.itemSkipToday.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).skipTask(it)
            taskDetailsViewModel.skipLoopTaskAtDate(taskWithGoal.task.id, localDate)
            popupMenuWindow.dismiss()
        }

        popupMenuBinding.itemCancelSkipToday.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).checkTask(it)
            taskDetailsViewModel.cancelSkipLoopTaskAtDate(taskWithGoal.task.id, localDate)
            popupMenuWindow.dismiss()
        }

        popupMenuBinding.itemSkipTheDay.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).skipTask(it)
            taskDetailsViewModel.skipLoopTaskAtDate(taskWithGoal.task.id, localDate)
            popupMenuWindow.dismiss()
        }

        popupMenuBinding.itemCancelSkipTheDay.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).checkTask(it)
            taskDetailsViewModel.cancelSkipLoopTaskAtDate(taskWithGoal.task.id, localDate)
            popupMenuWindow.dismiss()
        }

        // Goes through handleDone, so it passes the same confirmation as the check box, with the
        // count of undone descendants.
        popupMenuBinding.itemCompleteAll.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).checkTask(it)
            handleDone(taskWithGoal.task.id, StringUtils.getTitleText(resources, taskWithGoal.task.title), localDate)
            popupMenuWindow.dismiss()
        }

        popupMenuBinding.itemCancelCompleteAll.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).checkTask(it)
            taskDetailsViewModel.cancelDoneTask(taskWithGoal.task.id)
            popupMenuWindow.dismiss()
        }

        // Quit records the date passed in.
        popupMenuBinding.itemQuitAll.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).quitTask(it)
            taskDetailsViewModel.quitTask(taskWithGoal.task.id, localDate)
            popupMenuWindow.dismiss()
        }

        popupMenuBinding.itemCancelQuitAll.setOnClickListener {
            InteractionEffectManager.getInstance(requireContext()).checkTask(it)
            taskDetailsViewModel.cancelQuitTask(taskWithGoal.task.id)
            popupMenuWindow.dismiss()
        }

        // Unlike the goal title click, this does not dismiss the sheet and does not pass
        // FLAG_ACTIVITY_SINGLE_TOP.
        popupMenuBinding.itemViewGoalDetails.setOnClickListener {
            GoalDetailsActivity.startActivity(requireContext(), taskWithGoal.detailGoal.goal.id)
            popupMenuWindow.dismiss()
        }

        popupMenuBinding.itemStartTimer.setOnClickListener {
            TimerActivity.startActivity(
                requireContext(),
                taskWithGoal.task.id
            )
            popupMenuWindow.dismiss()
        }

        // The popup closes at once while the launched coroutine goes on in the dialog's
        // lifecycleScope.
        popupMenuBinding.itemAddTimeLog.setOnClickListener {
            lifecycleScope.launch {
                addTimeLogForTaskWithGoal(this@TaskDetailsBottomSheetDialog, taskWithGoal)
            }

            popupMenuWindow.dismiss()
        }

        // handleDelete asks for confirmation, with the descendant count, before deleting.
        popupMenuBinding.itemDelete.setOnClickListener {
            handleDelete(taskWithGoal.task.id, StringUtils.getTitleText(resources, taskWithGoal.task.title))
            popupMenuWindow.dismiss()
        }

        taskWithGoal.detailTaskTree?.let { detailTaskTree ->
            PopupMenuUtils.showItems(
                binding = popupMenuBinding,
                detailTaskTree = detailTaskTree,
                onDate = localDate,
                showViewTaskDetails = showViewTaskDetails,
                startOfWeek = weekStartType,
                editable = !isGoalDone
            )

            // Shown below the more button with right edges aligned and no offset.
            popupMenuWindow.showAtAnchorView(
                binding.moreButton,
                BasePopupWindow.VerticalPosition.BELOW,
                BasePopupWindow.HorizontalPosition.ALIGN_RIGHT,
                0,
                0
            )

            popupWindow = popupMenuWindow
        }
    }

    /**
     * Logged time adds the task's own seconds to those of every descendant node. For example, 600
     * s of its own plus 300 s and 120 s in two subtasks shows 1020 s, formatted without seconds.
     */
    private fun updateDataSummary(detailTaskTree: DetailTaskTree, startOfWeek: DayOfWeek) {
        val timingDataSeconds = detailTaskTree.totalLoggedTimeInSeconds + detailTaskTree.descendantNodes.sumOf { it.totalLoggedTimeInSeconds }

        // Both cells are hidden first, then at most one is shown. A quantity task with quantity
        // info takes the quantity cell ahead of the loop cell.
        binding.quantityDataSummary.visibility = View.GONE
        binding.loopDataSummary.visibility = View.GONE

        if (detailTaskTree.isQuantityTask && detailTaskTree.taskQuantityInfo != null) {
            binding.quantityDataSummary.visibility = View.VISIBLE
            binding.quantityDataText.text = Utils.getQuantityProgressText(requireContext(), detailTaskTree)
            // The percentage is multiplied by 10, so 45.5 % sets 455. Anything finer than a tenth
            // is dropped by toInt.
            binding.quantityProgressBar.progress = (detailTaskTree.quantityProgressPercentage * 10).toInt()
        } else if (detailTaskTree.isLoopTask) {
            binding.loopDataSummary.visibility = View.VISIBLE
            // The check-in rate is truncated, so 66.7 shows as 66%.
            binding.loopDataText.text = "${detailTaskTree.getLoopTaskCheckInRatePercentage(startOfWeek).toInt()}%"
        }

        binding.timingDataText.text = StringUtils.getTimeDurationText(resources, timingDataSeconds, splitter = " ", omitSeconds = true)

        // The divider appears only when the quantity or loop cell was made visible above.
        binding.timingDataSummaryDivider.visibility = if (binding.quantityDataSummary.visibility == View.VISIBLE || binding.loopDataSummary.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Removes the previous task crumbs, then appends one clickable crumb per ancestor at the end
     * of the container.
     */
    private fun updateBreadCrumbsTasks(
        ancestorDetailTaskTreeNodes: List<DetailTaskTree>,
    ) {
        // remove existing task items
        binding.breadCrumbsContainer.children
            .filter { it.tag == "breadCrumbTaskItem" }
            .toList()
            .forEach {
                // Children are copied into a list before removal, so removing does not change the
                // sequence being filtered. Only views tagged breadCrumbTaskItem are removed. The
                // inflated crumb layout must carry that tag, or crumbs pile up on each refresh.
                it.setOnClickListener(null)
                binding.breadCrumbsContainer.removeView(it)
            }

        // The ancestor list is walked in reverse, so its last element becomes the first crumb: a
        // list [X, Y] shows Y, then X.
        ancestorDetailTaskTreeNodes
            .reversed()
            .forEach { tree ->
                val taskItemText = layoutInflater.inflate(
                    R.layout.activity_task_details_dialog_content_bread_crumbs_task_item,
                    binding.breadCrumbsContainer,
                    false
                ) as TextView

                taskItemText.text = StringUtils.getTitleText(resources, tree.task.title)
                // Tapping a crumb retargets this same sheet through open(), keeping the current
                // date and flag.
                taskItemText.setOnClickListener {
                    open(
                        parentFragmentManager,
                        tree.task.id,
                        date,
                        showViewTaskDetails
                    )
                }

                binding.breadCrumbsContainer.addView(taskItemText)
            }
    }

    private fun updateBeadCrumbsGoalInfo(goal: Goal) {
        // The theme bar's background must be a GradientDrawable; it is tinted with the goal's
        // color.
        UiUtils.setDrawableColor(binding.goalThemeBar.background as GradientDrawable, goal.themeColor)

        binding.goalTitle.text = StringUtils.getTitleText(resources, goal.title)
    }

    /**
     * Check state plus the two drawables the state-list drawable is built from.
     */
    private data class CheckboxStatus(val checked: Boolean, @DrawableRes val checkedDrawable: Int, @DrawableRes val uncheckedDrawable: Int)

    /**
     * Quit is checked before done, so a task that is both shows as quit. Quantity tasks use the
     * add icon for the unchecked state, and an unfinished one shows add for both. Other tasks pair
     * the checked and unchecked icons and stay unchecked until done.
     */
    private fun getCheckboxStatus(detailTaskTree: DetailTaskTree) = if (detailTaskTree.isQuantityTask) {
        when {
            detailTaskTree.isQuit -> {
                CheckboxStatus(true, R.drawable.ic_task_checkbox_quit, R.drawable.ic_task_checkbox_add)
            }
            detailTaskTree.isDone -> {
                CheckboxStatus(true, R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_add)
            }
            else -> {
                CheckboxStatus(false, R.drawable.ic_task_checkbox_add, R.drawable.ic_task_checkbox_add)
            }
        }
    } else {
        when {
            detailTaskTree.isQuit -> {
                CheckboxStatus(true, R.drawable.ic_task_checkbox_quit, R.drawable.ic_task_checkbox_add)
            }
            detailTaskTree.isDone -> {
                CheckboxStatus(true, R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_unchecked)
            }
            else -> {
                CheckboxStatus(false, R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_unchecked)
            }
        }
    }

    /**
     * Does nothing until a task tree is loaded. For a quit or done task of either kind, the tap
     * undoes that state. Otherwise a quantity task opens the log editor for the sheet's date, and
     * any other task is completed.
     */
    private fun handleCheck(view: View, taskTree: DetailTaskTree?, startOfWeek: DayOfWeek) {
        taskTree ?: return

        if (taskTree.isQuantityTask) {
            when {
                taskTree.isQuit -> {
                    InteractionEffectManager.getInstance(requireContext()).checkTask(view)
                    taskDetailsViewModel.cancelQuitTask(taskTree.task.id)
                }
                taskTree.isDone -> {
                    InteractionEffectManager.getInstance(requireContext()).checkTask(view)
                    taskDetailsViewModel.cancelDoneTask(taskTree.task.id)
                }
                else -> {
                    // The log count is fetched in a coroutine and ProLimitedUtils decides whether
                    // the editor may open. This path plays no effect and logs no event.
                    lifecycleScope.launch {
                        if (ProLimitedUtils.checkTaskQuantityLogCountAndShowDialogIfNecessary(
                                requireContext(),
                                parentFragmentManager,
                                taskDetailsViewModel.isPro,
                                taskDetailsViewModel.getTaskQuantityLogCount(taskTree.task.id)
                            )
                        ) {
                            CreateEditQuantityLogActivity.startActivityToCreate(requireContext(), taskTree.task.id, date)
                        }
                    }

                }
            }
        } else {
            when {
                taskTree.isQuit -> {
                    InteractionEffectManager.getInstance(requireContext()).checkTask(view)
                    taskDetailsViewModel.cancelQuitTask(taskTree.task.id)
                }
                taskTree.isDone -> {
                    InteractionEffectManager.getInstance(requireContext()).checkTask(view)
                    taskDetailsViewModel.cancelDoneTask(taskTree.task.id)
                }
                else -> {
                    InteractionEffectManager.getInstance(requireContext()).checkTask(view)

                    // A loop task that is not expired is ticked at once. An expired one is left
                    // unticked, because its handler asks for confirmation first.
                    if (taskTree.isLoopTask) {
                        if (!taskTree.isExpired) {
                            binding.checkbox.isChecked = true
                        }

                        // Custom-frequency loop tasks record a check-in for the date, other loop
                        // tasks are marked done at the date, and non-loop tasks go through
                        // handleDone.
                        if (taskTree.isCustomFrequencyTask) {
                            handleCustomFrequencyLoopTaskCheckInAtDate(taskTree.task.id, StringUtils.getTitleText(resources, taskTree.task.title), date, startOfWeek)
                        } else {
                            handleLoopTaskDoneAtDate(taskTree.task.id, StringUtils.getTitleText(resources, taskTree.task.title), date, startOfWeek)
                        }
                    } else {
                        handleDone(taskTree.task.id, StringUtils.getTitleText(resources, taskTree.task.title), date)
                    }

                    // Both events are logged as soon as the tap is handled, before any
                    // confirmation is answered.
                    AnalyticsUtils.logEvent(requireContext(), "complete_task", mapOf("source_view" to "task_detail"))
                    AnalyticsUtils.logEvent(requireContext(), "complete_task_or_add_quantity")
                }
            }
        }
    }

    /**
     * The descendant count is loaded in a coroutine so the confirmation can show it.
     * deleteTaskAfterConfirm runs only from the confirm callback.
     */
    private fun handleDelete(taskId: UUID, taskTitle: String) {
        lifecycleScope.launch {
            val descendantsCount = taskDetailsViewModel.getDescendantTasksCount(taskId)
            TaskConfirmUtils.confirmDelete(requireContext(), taskTitle, descendantsCount) {
                deleteTaskAfterConfirm(this@TaskDetailsBottomSheetDialog, taskId)
            }
        }
    }

    /**
     * Counts undone descendants for the confirmation. doneTaskAfterConfirm receives the given
     * date, which the check box and popup take from the sheet's date.
     */
    private fun handleDone(taskId: UUID, taskTitle: String, doneDate: LocalDate) {
        lifecycleScope.launch {
            val undoneDescendantsCount = taskDetailsViewModel.getTodoDescendantTasksCount(taskId)
            TaskConfirmUtils.confirmDone(
                requireContext(),
                taskTitle,
                undoneDescendantsCount,
            ) {
                doneTaskAfterConfirm(
                    this@TaskDetailsBottomSheetDialog,
                    taskId,
                    doneDate
                )
            }
        }
    }

    /**
     * An expired task needs confirmation, with the extra true argument, and
     * doneLoopTaskAfterConfirm gets no date. A task that is not expired is marked done at the date
     * directly, without a dialog.
     */
    private fun handleLoopTaskDoneAtDate(taskId: UUID, taskTitle: String, date: LocalDate, startOfWeek: DayOfWeek) {
        lifecycleScope.launch {
            val isExpired = taskDetailsViewModel.getIsTaskExpired(taskId)
            val undoneDescendantsCount = taskDetailsViewModel.getTodoDescendantTasksCount(taskId)

            if (isExpired) {
                TaskConfirmUtils.confirmDone(
                    requireContext(),
                    taskTitle,
                    undoneDescendantsCount,
                    true
                ) {
                    doneLoopTaskAfterConfirm(
                        this@TaskDetailsBottomSheetDialog,
                        taskId
                    )
                }
            } else {
                taskDetailsViewModel.doneLoopTaskAtDate(taskId, date, startOfWeek)
            }
        }
    }

    /**
     * Same split as handleLoopTaskDoneAtDate, but for check-ins. When expired: confirmation, then
     * checkInLoopTaskAfterConfirm. Otherwise: checkInLoopTaskAtDate with the date and week start.
     */
    private fun handleCustomFrequencyLoopTaskCheckInAtDate(taskId: UUID, taskTitle: String, date: LocalDate, startOfWeek: DayOfWeek) {
        lifecycleScope.launch {
            val isExpired = taskDetailsViewModel.getIsTaskExpired(taskId)
            val undoneDescendantsCount = taskDetailsViewModel.getTodoDescendantTasksCount(taskId)

            if (isExpired) {
                TaskConfirmUtils.confirmDone(
                    requireContext(),
                    taskTitle,
                    undoneDescendantsCount,
                    true
                ) {
                    checkInLoopTaskAfterConfirm(
                        this@TaskDetailsBottomSheetDialog,
                        taskId
                    )
                }
            } else {
                taskDetailsViewModel.checkInLoopTaskAtDate(taskId, date, startOfWeek)
            }
        }
    }

    /**
     * An empty date string hides both the date and its edit button. Otherwise the prefix and color
     * follow the task state, checked in the order done, quit, open. Only a done task shows the
     * edit button.
     */
    private fun updateDate(detailTaskTree: DetailTaskTree) {
        val dateTimeString = DetailTaskStringUtils.getDateTimeString(requireContext(), detailTaskTree)

        if (dateTimeString.isEmpty()) {
            binding.date.visibility = View.GONE
            binding.editDoneDateButton.visibility = View.GONE
            return
        }

        binding.date.visibility = View.VISIBLE
        binding.editDoneDateButton.visibility = View.GONE

        when {
            detailTaskTree.isDone -> {
                binding.date.text = getString(R.string.done_at) + dateTimeString
                binding.date.setTextColor(
                    AttributeUtils.getColorFromAttr(requireContext(), R.attr.subText2Color)
                )
                binding.editDoneDateButton.visibility = View.VISIBLE
            }

            detailTaskTree.isQuit -> {
                binding.date.text = getString(R.string.quit_at) + dateTimeString
                binding.date.setTextColor(
                    AttributeUtils.getColorFromAttr(requireContext(), R.attr.subText2Color)
                )
            }

            else -> {
                // For an open task, an expire string, when present, is joined with a comma and
                // drawn in the danger color. Null means plain date text.
                val expireString = Utils.getExpireString(requireContext(), detailTaskTree)

                if (expireString != null) {
                    binding.date.text =
                        dateTimeString + getString(R.string.comma) + expireString
                    binding.date.setTextColor(
                        AttributeUtils.getColorFromAttr(
                            requireContext(), R.attr.dangerTextColor
                        )
                    )
                } else {
                    binding.date.text = dateTimeString
                    binding.date.setTextColor(
                        AttributeUtils.getColorFromAttr(requireContext(), R.attr.subText2Color)
                    )
                }
            }
        }
    }

    /**
     * A loop task with no loop info gets null text.
     */
    private fun updateLoopInfo(detailTaskTree: DetailTaskTree) {
        if (detailTaskTree.isLoopTask) {
            binding.loopInfo.visibility = View.VISIBLE
            binding.loopText.text =
                detailTaskTree.taskLoopInfo?.let {
                    TaskLoopInfoUtils.getTaskLoopInfoDisplayString(
                        requireContext().resources,
                        TaskLoopInfoData.fromTaskLoopInfo(it)
                    )
                }
        } else {
            binding.loopInfo.visibility = View.GONE
        }
    }

    /**
     * Hides every progress view first, then the first matching case shows what applies. The case
     * order sets priority: whole-task done or quit, skipped at the date, done at the date,
     * quantity, custom frequency, scheduled, and finally not scheduled. The done, quit, scheduled
     * and last cases show nothing for tasks that are not loop tasks.
     */
    private fun updateProgressInfo(date: LocalDate, detailTaskTree: DetailTaskTree, startOfWeek: DayOfWeek) {
        binding.progressInfo.visibility = View.GONE
        binding.progressIcon.visibility = View.GONE
        binding.loopDailyProgressIcon.visibility = View.GONE
        binding.customFrequencyDailyProgressIcon.visibility = View.GONE
        binding.progressResetButton.visibility = View.GONE

        // Only picks between today and the-day wording, comparing with the device's current date.
        val isToday = date == LocalDate.now()

        when {
            detailTaskTree.isDone -> {
                if (detailTaskTree.isLoopTask) {
                    binding.progressInfo.visibility = View.VISIBLE
                    binding.progressIcon.visibility = View.VISIBLE
                    binding.progressIcon.setImageResource(R.drawable.ic_task_details_done)
                    binding.loopProgressText.text = getString(R.string.all_completed)
                }
            }

            detailTaskTree.isQuit -> {
                if (detailTaskTree.isLoopTask) {
                    binding.progressInfo.visibility = View.VISIBLE
                    binding.progressIcon.visibility = View.VISIBLE
                    binding.progressIcon.setImageResource(R.drawable.ic_task_details_quit)
                    binding.loopProgressText.text = getString(R.string.all_quit)
                }
            }

            // Skipped wins over done at the same date; both offer the reset button.
            detailTaskTree.isLoopTaskSkippedAtDate(date) -> {
                binding.progressInfo.visibility = View.VISIBLE
                binding.loopDailyProgressIcon.visibility = View.VISIBLE
                binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_skip_today)
                binding.loopProgressText.text =
                    if (isToday) getString(R.string.skipped_today) else getString(R.string.sKipped_the_day)
                binding.progressResetButton.visibility = View.VISIBLE
            }

            detailTaskTree.isLoopTaskDoneAtDate(date) -> {
                binding.progressInfo.visibility = View.VISIBLE
                binding.loopDailyProgressIcon.visibility = View.VISIBLE
                binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_done_today)
                binding.loopProgressText.text =
                    if (isToday) getString(R.string.completed_today) else getString(R.string.completed_the_day)
                binding.progressResetButton.visibility = View.VISIBLE
            }

            // Progress is compared with exactly 0.0 and 100.0. Any value in between shows the
            // circle with the value truncated, so 37.8 draws 37.
            detailTaskTree.isQuantityTask -> {
                val progress = detailTaskTree.getQuantityDailyProgressPercentageAtDate(date)
                binding.progressInfo.visibility = View.VISIBLE

                when (progress) {
                    0.0 -> {
                        binding.loopDailyProgressIcon.visibility = View.VISIBLE
                        binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_todo_today)
                    }

                    100.0 -> {
                        binding.loopDailyProgressIcon.visibility = View.VISIBLE
                        binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_done_today)
                    }

                    else -> {
                        binding.customFrequencyDailyProgressIcon.visibility = View.VISIBLE
                        binding.customFrequencyProgressCircle.setProgress(progress.toInt())
                    }
                }

                binding.loopProgressText.text =
                    if (isToday) getString(
                        R.string.x_completed_today,
                        StringUtils.quantityValueToString(detailTaskTree.getQuantityValueOfDate(date))
                    ) else
                        getString(
                            R.string.x_completed_the_day,
                            StringUtils.quantityValueToString(detailTaskTree.getQuantityValueOfDate(date))
                        )

                // Reset is offered only when some quantity was logged at the date.
                if (detailTaskTree.getQuantityValueOfDate(date) != 0.0) {
                    binding.progressResetButton.visibility = View.VISIBLE
                }
            }

            // Progress is check-ins over frequencyTimes in percent, clamped to 0 to 100. For
            // example, 2 of 3 gives 66.67, a circle at 66 and the text 2/3. 4 of 3 gives 133,
            // clamped to 100, which shows the done icon. taskLoopInfo must be set for such a task.
            detailTaskTree.isCustomFrequencyTask -> {
                val taskCheckInTimes =
                    detailTaskTree.getCustomFrequencyTaskCheckInTimesAtDate(date)
                val frequencyTimes = detailTaskTree.taskLoopInfo!!.frequencyTimes
                val progress = (taskCheckInTimes.toDouble() / frequencyTimes * 100).coerceIn(0.0, 100.0)

                binding.progressInfo.visibility = View.VISIBLE

                when (progress) {
                    0.0 -> {
                        binding.loopDailyProgressIcon.visibility = View.VISIBLE
                        binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_todo_today)
                    }

                    100.0 -> {
                        binding.loopDailyProgressIcon.visibility = View.VISIBLE
                        binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_done_today)
                    }

                    else -> {
                        binding.customFrequencyDailyProgressIcon.visibility = View.VISIBLE
                        binding.customFrequencyProgressCircle.setProgress(progress.toInt())
                    }
                }

                // With any check-in, the text shows the count and reset is offered. With none, the
                // text says whether the date is scheduled.
                if (progress != 0.0) {
                    binding.loopProgressText.text =
                        if (isToday) getString(
                            R.string.x_completed_today,
                            "$taskCheckInTimes/$frequencyTimes"
                        ) else getString(
                            R.string.x_completed_the_day, "$taskCheckInTimes/$frequencyTimes"
                        )
                    binding.progressResetButton.visibility = View.VISIBLE
                } else {
                    if (detailTaskTree.isScheduledAtDate(date, startOfWeek)) {
                        binding.loopProgressText.text =
                            getString(if (isToday) R.string.to_be_completed_today else R.string.to_be_completed_the_day)
                    } else {
                        binding.loopProgressText.text =
                            getString(if (isToday) R.string.no_plan_today else R.string.no_plan_the_day)
                    }
                }
            }

            // Non-loop tasks also reach this case and the last one, but only loop tasks show
            // anything there.
            detailTaskTree.isScheduledAtDate(date, startOfWeek) -> {
                if (detailTaskTree.isLoopTask) {
                    binding.progressInfo.visibility = View.VISIBLE
                    binding.loopDailyProgressIcon.visibility = View.VISIBLE
                    binding.loopDailyProgressIcon.visibility = View.VISIBLE
                    binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_todo_today)
                    binding.loopProgressText.text =
                        getString(if (isToday) R.string.to_be_completed_today else R.string.to_be_completed_the_day)
                }
            }

            else -> {
                if (detailTaskTree.isLoopTask) {
                    binding.progressInfo.visibility = View.VISIBLE
                    binding.loopDailyProgressIcon.visibility = View.VISIBLE
                    binding.loopDailyProgressIcon.visibility = View.VISIBLE
                    binding.loopDailyProgressIcon.setImageResource(R.drawable.ic_task_details_todo_today)
                    binding.loopProgressText.text =
                        getString(if (isToday) R.string.no_plan_today else R.string.no_plan_the_day)
                }
            }
        }
    }

    /**
     * Blank notes count as none. A new text resets the view to 6 lines. The same text again
     * changes nothing, so an expanded note stays expanded across emissions.
     */
    private fun updateTaskDescription(detailTaskTree: DetailTaskTree) {
        val noteText = detailTaskTree.taskNote?.noteText?.takeIf { it.isNotBlank() }

        if (noteText == null) {
            prevNoteText = null
            binding.taskDescription.visibility = View.GONE
            binding.taskDescriptionToggler.visibility = View.GONE
        } else {
            if (noteText != prevNoteText) {
                prevNoteText = noteText
                binding.taskDescription.visibility = View.VISIBLE
                binding.taskDescription.text = noteText

                binding.taskDescription.maxLines = 6

                // lineCount is read in a posted runnable because it is known only after the
                // TextView lays out the new text. The toggle appears only above 6 lines and is
                // reset to show more.
                binding.taskDescription.post {
                    val lineCount = binding.taskDescription.lineCount
                    binding.taskDescriptionToggler.visibility =
                        if (lineCount > 6) View.VISIBLE else View.GONE

                    binding.taskDescriptionToggler.text = getString(R.string.show_more)
                    binding.taskDescriptionToggler.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_expand),
                        null
                    )
                }
            }
        }
    }

    /**
     * Does nothing without a tree or when the whole task is done or quit. This matches
     * updateProgressInfo, which never shows the reset button in those states. Otherwise the first
     * matching per-date record is cleared, in the order skip, done, quantity logs,
     * custom-frequency check-ins; a task matching none is left alone.
     */
    private fun handleReset(
        date: LocalDate,
        taskTree: DetailTaskTree?
    ) {
        if (taskTree == null) return

        if (taskTree.isDone || taskTree.isQuit) return

        when {
            taskTree.isLoopTaskSkippedAtDate(date) -> {
                taskDetailsViewModel.cancelSkipLoopTaskAtDate(taskTree.task.id, date)
            }

            taskTree.isLoopTaskDoneAtDate(date) -> {
                taskDetailsViewModel.cancelDoneLoopTaskAtDate(taskTree.task.id, date)
            }

            taskTree.isQuantityTask -> {
                taskDetailsViewModel.clearQuantityLogsAtDate(taskTree.task.id, date)
            }

            taskTree.isCustomFrequencyTask -> {
                taskDetailsViewModel.clearCheckInLogsOfLoopTaskAtDate(taskTree.task.id, date)
            }
        }
    }
}

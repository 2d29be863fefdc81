/*
 * Shows the quantity logs of the task held by TaskDetailsViewModel, plus those of its associated
 * quantity descendants, as one list inside the bottom-sheet dialog that hosts this fragment. The
 * list is rebuilt each time taskWithGoal emits, and a null task hides the dialog through the
 * shared QuantityDataViewModel.visible. Tapping an item opens CreateEditQuantityLogActivity for
 * editing, and deleting an item is passed to the task view model. The add button first checks the
 * log count through ProLimitedUtils before opening the create screen, while the back button
 * switches the dialog to page 0 through the shared page value.
 */
package com.fenlania.relax.activity.task_details.quantity_data_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.activity.create_edit_quantity_log.CreateEditQuantityLogActivity
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.data.db.relation_entity.TaskQuantityLogWithActionLog
import com.fenlania.relax.databinding.ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding
import com.fenlania.relax.utils.ProLimitedUtils
import kotlinx.coroutines.launch
import java.time.LocalDate

class CompleteListContentFragment : Fragment() {
    private lateinit var binding: ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding
    internal val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels()
    private val quantityDataViewModel: QuantityDataViewModel by activityViewModels()

    /**
     * Logs without an action log are ignored, since the edit screen needs the task id taken from
     * that action log.
     */
    private val handleItemClick: (TaskQuantityLogWithActionLog) -> Unit = { quantityLog ->
        val taskActionLog = quantityLog.taskActionLog
        if (taskActionLog != null) {
            CreateEditQuantityLogActivity.startActivityToEdit(
                requireContext(),
                taskActionLog.taskId,
                quantityLog.taskQuantityLog.id,
            )
        }
    }

    /**
     * Deletion is only delegated to the shared view model; this fragment does not remove the item
     * from the adapter itself.
     */
    private val handleItemDelete: (TaskQuantityLogWithActionLog) -> Unit = { quantityLog ->
        taskDetailsViewModel.deleteQuantityLogById(quantityLog.taskQuantityLog.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityTaskDetailsQuantityDataDialogFragmentCompleteListContentBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            quantityDataViewModel.page.value = 0
        }

        binding.addQuantityLogButton.setOnClickListener {
            // Clicks made before taskWithGoal holds a task tree do nothing.
            val taskTree = taskDetailsViewModel.taskWithGoal.value?.detailTaskTree ?: return@setOnClickListener

            lifecycleScope.launch {
                val context = requireContext()
                val fragmentManager = parentFragmentManager
                val isPro = taskDetailsViewModel.isPro
                val count = taskDetailsViewModel.getTaskQuantityLogCount(taskTree.task.id)
                // The count is read in a coroutine; when this check returns false, the create
                // screen is not opened.
                val result = ProLimitedUtils.checkTaskQuantityLogCountAndShowDialogIfNecessary(
                    context,
                    fragmentManager,
                    isPro,
                    count,
                )
                if (!result) {
                    return@launch
                }

                CreateEditQuantityLogActivity.startActivityToCreate(
                    requireContext(),
                    taskTree.task.id,
                    LocalDate.now(),
                )
            }
        }

        // The adapter needs the parent dialog's window, so this fragment must be hosted by a
        // QuantityDataBottomSheetDialog whose dialog and window exist, or the cast or a !! throws.
        val adapter = QuantityLogListAdapter((parentFragment as QuantityDataBottomSheetDialog).dialog!!.window!!, handleItemClick, handleItemDelete)
        binding.quantityLogList.layoutManager = LinearLayoutManager(context)
        binding.quantityLogList.adapter = adapter

        taskDetailsViewModel.taskWithGoal.observe(viewLifecycleOwner) { taskWithGoal ->
            val taskTree = taskWithGoal?.detailTaskTree ?: run {
                quantityDataViewModel.visible.value = false
                return@observe
            }

            // Latest date first; within the same date, latest created first
            val quantityLogs = buildList {
                val quantityDescendantNodes = taskTree.associatedQuantityDescendantNodes
                // The task itself is added after its descendants so that its own logs appear in
                // the list too.
                for (descendantTree in quantityDescendantNodes + taskTree) {
                    for (taskActionLog in descendantTree.taskActionLogs) {
                        for (taskQuantityLog in taskActionLog.taskQuantityLogs) {
                            add(TaskQuantityLogWithActionLog(taskQuantityLog, taskActionLog.taskActionLog) to descendantTree.task)
                        }
                    }
                }
            }.sortedWith { pair1, pair2 ->
                val actionLog1 = pair1.first.taskActionLog
                val actionLog2 = pair2.first.taskActionLog
                if (actionLog1?.dateString == actionLog2?.dateString) {
                    // Same date, or both dates null: a later createdAt comes first, so createdAt
                    // 200 sorts before 100.
                    pair2.first.taskQuantityLog.createdAt.compareTo(pair1.first.taskQuantityLog.createdAt)
                } else {
                    // Different dates sort newest first; a log with no date sorts after those
                    // that have one.
                    compareValues(actionLog2?.dateString, actionLog1?.dateString)
                }
            }

            // The title is null for the task's own logs and holds the descendant's title
            // otherwise; the flags mark index 0 and size minus 1, so a single item is both first
            // and last.
            val items = quantityLogs.mapIndexed { index, item ->
                TaskQuantityItem(
                    item.first,
                    if (item.second.id == taskTree.task.id) null else item.second.title,
                    index == 0,
                    index == quantityLogs.size - 1,
                )
            }

            adapter.submitList(items)
            // An empty list is hidden and the placeholder is shown in its place.
            binding.quantityLogList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyPlaceholder.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }
}

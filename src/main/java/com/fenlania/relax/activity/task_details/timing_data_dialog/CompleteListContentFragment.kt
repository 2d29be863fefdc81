/*
 * Shows a task's time logs as a list inside the timing-data bottom sheet, with edit, delete, add
 * and back actions. Both view models are scoped to the activity, so this fragment shares state
 * with its parent dialog. Setting the page to 0 switches the dialog back. Deletions go through the
 * timing-data model, and the observed list then refreshes the adapter. Adding first runs the limit
 * check and opens the editor only when the check allows it.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.activity.create_edit_time_log.CreateEditTimeLogActivity
import com.fenlania.relax.activity.task_details.TaskDetailsViewModel
import com.fenlania.relax.databinding.ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding
import com.fenlania.relax.utils.ProLimitedUtils
import kotlinx.coroutines.launch

class CompleteListContentFragment : Fragment() {
    internal val taskDetailsViewModel: TaskDetailsViewModel by activityViewModels()
    private val timingDataViewModel: TimingDataViewModel by activityViewModels()

    lateinit var binding: ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding

    /**
     * Tapping a row opens the editor for that log's task id and log id.
     */
    private val handleItemClick: (TimeLogData) -> Unit = { timeLogData: TimeLogData ->
        CreateEditTimeLogActivity.startActivityToEdit(
            requireContext(),
            timeLogData.taskId,
            timeLogData.taskTimeLogId
        )
    }
    private val handleItemDelete: (TimeLogData) -> Unit = { timeLogData: TimeLogData ->
        timingDataViewModel.deleteTaskTimeLogById(timeLogData.taskTimeLogId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            ActivityTaskDetailsTimingDataDialogFragmentCompleteListContentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            // Page 0 hands control back to the dialog's other page through the shared view model.
            timingDataViewModel.page.value = 0
        }

        binding.addTimeLogButton.setOnClickListener {
            // Nothing happens while the task with its tree has not loaded yet.
            taskDetailsViewModel.taskWithGoal.value?.detailTaskTree?.let { detailTaskTree ->
                lifecycleScope.launch {
                    // The limit check receives the pro flag and this task's current log count;
                    // when it returns false, no editor is opened.
                    val canAdd =
                        ProLimitedUtils.checkTimeLogCountAndShowDialogIfNecessary(
                            requireContext(),
                            parentFragmentManager,
                            taskDetailsViewModel.isPro,
                            taskDetailsViewModel.getTimeLogCount(detailTaskTree.task.id)
                        )

                    if (canAdd) {
                        CreateEditTimeLogActivity.startActivityToCreate(
                            requireContext(),
                            detailTaskTree.task.id
                        )
                    }
                }
            }
        }

        // This fragment must be hosted by the timing-data dialog while its dialog exists, or the
        // cast or the non-null assertion throws.
        val bottomSheetDialog =
            (parentFragment as TimingDataBottomSheetDialog).dialog!!

        val adapter = TimeLogListAdapter(bottomSheetDialog.window!!, handleItemClick, handleItemDelete)

        binding.timeLogList.layoutManager = LinearLayoutManager(context)
        binding.timeLogList.adapter = adapter

        timingDataViewModel.timeLogsDisplayData.observe(viewLifecycleOwner) { timeLogsDisplayData ->
            val timeLogs = timeLogsDisplayData?.timeLogs ?: listOf()
            // Each item records whether it is first or last: three logs give (true, false),
            // (false, false), (false, true), and a single log is both.
            adapter.submitList(timeLogs.mapIndexed { index, timeLog ->
                TimeLogItem(timeLog, index == 0, index == timeLogs.size - 1)
            })
            // A null or empty list hides the list and shows the placeholder instead.
            binding.timeLogList.isVisible = timeLogs.isNotEmpty()
            binding.emptyPlaceholder.isVisible = timeLogs.isEmpty()
        }

    }
}

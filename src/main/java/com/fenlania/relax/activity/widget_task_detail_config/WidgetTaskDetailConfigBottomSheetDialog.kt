/*
 * Shows a bottom sheet that lists the current user's goals and lets one task be picked. Picking a
 * task stores its id in a view model shared with the host activity, then closes the sheet. The
 * goals load in a coroutine after the view is created, and the adapter gets the list only once.
 */
package com.fenlania.relax.activity.widget_task_detail_config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ActivityWidgetTaskDetailConfigDialogContentBinding
import kotlinx.coroutines.launch
import java.util.UUID

class WidgetTaskDetailConfigBottomSheetDialog : BaseBottomSheetDialog(immediateExpand = true) {

    private lateinit var binding: ActivityWidgetTaskDetailConfigDialogContentBinding
    /**
     * Scoped to the host activity, so the selected id outlives this dialog and is seen by anything
     * using the same activity-scoped instance.
     */
    private val widgetTaskDetailsConfigViewModel: WidgetTaskDetailsConfigViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityWidgetTaskDetailConfigDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = GoalListAdapter(object : GoalItemViewHolder.EventHandler {
            override fun onTaskClick(taskId: UUID) {
                // The id is written before dismiss so the choice is already stored when the sheet
                // closes.
                widgetTaskDetailsConfigViewModel.selectedTaskId.value = taskId
                dismiss()
            }
        })

        binding.goalList.layoutManager = LinearLayoutManager(requireContext())
        binding.goalList.adapter = adapter

        lifecycleScope.launch {
            val data = widgetTaskDetailsConfigViewModel.getDetailGoals()
            // Null means there is no session, and then the list stays empty.
            data?.let {
                // Only goals that contain tasks can be picked
                adapter.submitList(
                    it.filter {
                        // For example, goals holding 2, 0 and 1 tasks give a two-item list.
                        it.detailTaskTreeNodes.isNotEmpty()
                    }
                )
            }
        }
    }
}

package com.fenlania.relax.activity.main.tasks.month_task_list_bottom_sheet_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.activity.main.tasks.TaskCardEventHandlerImpl
import com.fenlania.relax.activity.main.tasks.TasksViewModel
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.component.task_list_at_date.TaskCardItemMarginDecoration
import com.fenlania.relax.component.task_list_at_date.TaskCardItemTouchHelperCallback
import com.fenlania.relax.databinding.ActivityMainFragmentTasksMonthTaskListDialogContentBinding
import com.fenlania.relax.item_touch_helper.ItemTouchHelper
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.WeekStartUtils
import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.LocalDate
import java.time.YearMonth

class MonthTaskListBottomSheetDialog : BaseBottomSheetDialog() {
    companion object {
        /**
         * Create the sheet only through this method, so that the arguments read in onViewCreated
         * exist. Keeping the values in arguments rather than in fields lets them survive fragment
         * recreation.
         */
        fun open(
            fragmentManager: FragmentManager,
            yearMonth: YearMonth,
            targetDate: LocalDate
        ) {
            val dialog = MonthTaskListBottomSheetDialog()
            val bundle = Bundle().apply {
                putString("yearMonth", yearMonth.toString())
                putString("targetDate", targetDate.toString())
            }
            dialog.arguments = bundle
            dialog.show(fragmentManager, "MonthTaskListBottomSheetDialog")
        }
    }

    private lateinit var binding: ActivityMainFragmentTasksMonthTaskListDialogContentBinding
    /**
     * This view model is scoped to the host activity, so the sheet shares goal data with the
     * screen that opened it.
     */
    private val tasksViewModel: TasksViewModel by activityViewModels()

    /**
     * Set after the first scroll to the target date, so later goal updates rebuild the list
     * without jumping back. It stays false while no title matches the target date, so each
     * emission tries again.
     */
    private var initPositioned = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentTasksMonthTaskListDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing argument crash here, so the sheet works only when opened through
        // open().
        val month = arguments?.getString("yearMonth")?.let { YearMonth.parse(it) }!!
        val date = arguments?.getString("targetDate")?.let { LocalDate.parse(it) }!!

        val detailGoalsLiveData = tasksViewModel.detailGoals

        val weekStart = WeekStartUtils.getCurrentWeekStart(requireContext())

        // The dialog's window must already exist at this point. The event handler gets the
        // activity's fragment manager, not this sheet's child manager.
        val adapter = TaskListAdapter(
            dialog?.window!!,
            TaskCardEventHandlerImpl(
                requireContext(),
                (requireActivity() as AppCompatActivity).supportFragmentManager,
                lifecycleScope,
                tasksViewModel
            ),
        )
        binding.taskList.adapter = adapter
        binding.taskList.layoutManager = LinearLayoutManager(binding.taskList.context)
        binding.taskList.addItemDecoration(
            TaskCardItemMarginDecoration(DimenUtils.dp2px(8).toInt())
        )

        val taskCardItemTouchHelperCallback =
            TaskCardItemTouchHelperCallback(DimenUtils.dp2px(10).toInt())
        ItemTouchHelper(taskCardItemTouchHelperCallback).attachToRecyclerView(binding.taskList)

        // Because the observer is tied to the view lifecycle, updates stop once the sheet's view
        // is destroyed.
        detailGoalsLiveData.observe(viewLifecycleOwner) { detailGoals ->
            val items = mutableListOf<Any>()

            val calendarData = tasksViewModel.getCalendarData(
                month,
                detailGoals,
                weekStart
            )
            val todoWeekViewData = calendarData.todoWeekViewData
            val doneWeekViewData = calendarData.doneWeekViewData

            month.atStartOfMonth()
                .also { startDate ->
                    month.atEndOfMonth().also { endDate ->
                        DateUtils.forEachDateBetween(startDate, endDate, { date ->
                            items.add(
                                MonthDayTitleData(
                                    date,
                                    (todoWeekViewData[date].isNullOrEmpty() && doneWeekViewData[date].isNullOrEmpty())
                                )
                            )
                            items.addAll(todoWeekViewData[date] ?: emptyList())
                            items.addAll(doneWeekViewData[date] ?: emptyList())
                        })
                    }
                }

            adapter.submitList(items)
            if (!initPositioned) {
                // Each date has only one title, so at most one index matches, but the loop still
                // visits every item.
                items.forEachIndexed { index, d ->
                    if (d is MonthDayTitleData) {
                        if (d.localDate == date) {
                            (binding.taskList.layoutManager as LinearLayoutManager).scrollToPosition(
                                index
                            )
                            initPositioned = true
                        }
                    }
                }
            }
        }
    }
}

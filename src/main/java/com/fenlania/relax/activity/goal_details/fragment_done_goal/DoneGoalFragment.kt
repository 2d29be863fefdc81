/*
 * Shows the summary of a finished goal: review emoji and words, total days, logged time, date
 * range, per-tab task counts and a task list. The activity-scoped GoalDetailsViewModel owns the
 * goal LiveData and the task actions, and the same LiveData object is handed to the
 * fragment-scoped DoneGoalViewModel through creation extras. Tab clicks only write selectedTab,
 * and observers on detailGoal, displayDataList and selectedTab redraw the views. Deleting a task
 * first fetches its descendant count, then deletes only after the user confirms.
 */
package com.fenlania.relax.activity.goal_details.fragment_done_goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlania.relax.R
import com.fenlania.relax.activity.add_goal_review.AddGoalReviewActivity
import com.fenlania.relax.activity.goal_details.GoalDetailsViewModel
import com.fenlania.relax.activity.task_details.TaskDetailsBottomSheetDialog
import com.fenlania.relax.component.CardItemMarginDecoration
import com.fenlania.relax.databinding.ActivityGoalDetailsFragmentDoneGoalContentBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.TaskConfirmUtils
import com.fenlania.relax.utils.UiUtils
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.launch

class DoneGoalFragment : Fragment() {

    /**
     * Assigned in onCreateView, so touching it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGoalDetailsFragmentDoneGoalContentBinding

    internal val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    /**
     * The extras producer reads the activity view model when this view model is first created, so
     * both view models observe one shared detailGoal LiveData.
     */
    private val doneGoalViewModel: DoneGoalViewModel by viewModels(
        extrasProducer = {
            // Hand the shared goal LiveData to the fragment-scoped view model
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                set(DoneGoalViewModel.DETAIL_GOAL_VALUE_KEY, goalDetailsViewModel.detailGoal)
            }
        },
        factoryProducer = {
            DoneGoalViewModel.factory
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = ActivityGoalDetailsFragmentDoneGoalContentBinding.inflate(
            inflater,
            container,
            false
        )
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val compatActivity = requireActivity() as AppCompatActivity
        // The adapter reports row actions back through this handler.
        val taskListAdapter = TaskListAdapter(
            compatActivity,
            object : TaskListAdapter.EventHandler {
                override fun onTaskViewDetails(id: UUID, localDate: LocalDate) {
                    TaskDetailsBottomSheetDialog.open(parentFragmentManager, id, localDate, false)
                }

                override fun onTaskDelete(id: UUID, title: String) {
                    // The count is fetched inside a coroutine, so the confirmation dialog can show
                    // how many descendant tasks go with the deleted one, and deleteTask runs only
                    // from its confirm callback.
                    lifecycleScope.launch {
                        val descendantTasksCount =
                            goalDetailsViewModel.getDescendantTasksCount(id)
                        TaskConfirmUtils.confirmDelete(
                            requireContext(),
                            title,
                            descendantTasksCount
                        ) {
                            goalDetailsViewModel.deleteTask(id)
                        }
                    }
                }
            }
        )

        binding.taskList.adapter = taskListAdapter
        binding.taskList.layoutManager = LinearLayoutManager(requireContext())
        // Each list card gets a 10dp margin, converted to pixels and truncated to a whole pixel by
        // toInt.
        binding.taskList.addItemDecoration(
            CardItemMarginDecoration(DimenUtils.dp2px(10).toInt())
        )

        binding.reviewContainer.setOnClickListener {
            val goalId = goalDetailsViewModel.getGoalId()
            // With no goal id loaded yet, the tap is ignored.
            if (goalId != null) {
                AddGoalReviewActivity.startActivity(requireContext(), goalId.toString())
            }
        }

        // Tab indices are 0 for done, 1 for undone and 2 for quit; the selectedTab observer below
        // uses the same mapping.
        binding.doneTab.setOnClickListener {
            doneGoalViewModel.selectedTab.value = 0
        }
        binding.undoTab.setOnClickListener {
            doneGoalViewModel.selectedTab.value = 1
        }
        binding.quitTab.setOnClickListener {
            doneGoalViewModel.selectedTab.value = 2
        }

        val detailGoal = goalDetailsViewModel.detailGoal
        // The observed value may be null, so every read uses a safe call with a fallback or a
        // visibility check.
        detailGoal.observe(viewLifecycleOwner) {
            UiUtils.setDrawableColor(
                binding.emojiContainer.background as GradientDrawable,
                it?.goal?.themeColor
            )
            binding.emojiContainer.background.alpha = 77 // 30%不透明度

            // The fallback tint equals the active-tab colour #6C8CFF used in the selectedTab
            // observer.
            binding.emojiPlaceholder.setColorFilter(
                it?.goal?.themeColor?.toArgb() ?: Color.rgb(0x6C, 0x8C, 0xFF)
            )
            // A missing goal, status or emoji, or a blank one, shows the placeholder icon instead
            // of the emoji text.
            if (it?.goalStatus?.doneReviewEmoji.isNullOrBlank()) {
                binding.emojiPlaceholder.visibility = View.VISIBLE
                binding.emoji.visibility = View.GONE
            } else {
                binding.emojiPlaceholder.visibility = View.GONE
                binding.emoji.visibility = View.VISIBLE
                binding.emoji.text = it?.goalStatus?.doneReviewEmoji
            }

            binding.reviewText.text =
                it?.goalStatus?.doneReviewWords ?: getString(R.string.goal_review_placeholder)
            binding.totalDays.text = getString(R.string.total_x_days, it?.doneGoalTotalDays)
            // After this check the seconds are smart-cast to non-null; 0 or a missing value hides
            // the row, while 3600 shows the formatted duration.
            if (it?.totalTimeLogSeconds != null && it.totalTimeLogSeconds > 0) {
                binding.totalTimingContainer.visibility = View.VISIBLE
                binding.totalTiming.text = StringUtils.getTimeDurationText(
                    resources,
                    it.totalTimeLogSeconds,
                    " ",
                    true,
                )
            } else {
                binding.totalTimingContainer.visibility = View.GONE
            }
            // The date range appears only once an end date exists, and the start date is then
            // formatted as well.
            if (it?.doneGoalEndDate == null) {
                binding.dateInfo.visibility = View.GONE
            } else {
                binding.dateInfo.visibility = View.VISIBLE
                binding.dateInfo.text = "${DateUtils.formatToYYYYMDD(it.doneGoalStartDate)} - ${DateUtils.formatToYYYYMDD(it.doneGoalEndDate!!)}"
            }

            // Done needs a done date and quit needs a quit date, but undone counts every node that
            // is neither done nor quit; nodes [done with date, done without date, quit with date,
            // neither] give done 1, undone 1, quit 1, so the dateless done node appears in no
            // count.
            val doneCount =
                it?.detailTaskTreeNodes?.count { item -> item.isDone && item.taskStatus?.doneDate != null }
                    ?: 0
            binding.doneTab.text = getString(R.string.done_x, doneCount)

            val undoCount =
                it?.detailTaskTreeNodes?.count { item -> !item.isDone && !item.isQuit } ?: 0
            binding.undoTab.text = getString(R.string.undo_x, undoCount)

            val quitCount =
                it?.detailTaskTreeNodes?.count { item -> item.isQuit && item.taskStatus?.quitDate != null }
                    ?: 0
            binding.quitTab.text = getString(R.string.quit_x, quitCount)
        }

        // An empty list swaps the list out for the placeholder view.
        doneGoalViewModel.displayDataList.observe(viewLifecycleOwner) { list ->
            binding.taskList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            binding.placeholder.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            taskListAdapter.submitList(list)
        }

        doneGoalViewModel.selectedTab.observe(viewLifecycleOwner) {
            // All three tabs are reset first, so only the selected one ends up highlighted.
            binding.doneTab.background = null
            binding.doneTab.setTextColor(Color.parseColor("#8c8c8c"))
            binding.undoTab.background = null
            binding.undoTab.setTextColor(Color.parseColor("#8c8c8c"))
            binding.quitTab.background = null
            binding.quitTab.setTextColor(Color.parseColor("#8c8c8c"))

            // Any value other than 0 or 1, including null, highlights the quit tab.
            when (it) {
                0 -> {
                    binding.doneTab.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.completed_goal_switch_button_active_background
                    )
                    binding.doneTab.setTextColor(Color.parseColor("#6C8CFF"))
                }

                1 -> {
                    binding.undoTab.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.completed_goal_switch_button_active_background
                    )
                    binding.undoTab.setTextColor(Color.parseColor("#6C8CFF"))
                }

                else -> {
                    binding.quitTab.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.completed_goal_switch_button_active_background
                    )
                    binding.quitTab.setTextColor(Color.parseColor("#6C8CFF"))
                }
            }
        }
    }
}

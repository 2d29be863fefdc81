/*
 * Shows one day's statistics: a date header with previous and next buttons, a completion-rate
 * review, a summary card, a goal timing card and a progress details card. The activity-scoped
 * StatisticsViewModel is placed into the creation extras of DailyViewModel, which holds the
 * selected date and start of week and exposes the card data as LiveData. Navigation writes the
 * date back into DailyViewModel, and the observers set up in onViewCreated redraw the cards.
 */
package com.fenlania.relax.activity.main.statistics.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsFragmentDailyBinding
import com.fenlania.relax.utils.DailyTasksProgressUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.LocalDate

class DailyFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding : ActivityMainFragmentStatisticsFragmentDailyBinding
    private val statisticsViewModel : StatisticsViewModel by activityViewModels {
        StatisticsViewModel.Factory
    }
    private val dailyViewModel : DailyViewModel by viewModels (
        // The shared statistics view model is handed to the daily view model as its initial value
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                set(DailyViewModel.INITIAL_VALUE_KEY, statisticsViewModel)
            }
        }
    ) { DailyViewModel.factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityMainFragmentStatisticsFragmentDailyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dailyViewModel.getCurrentDate().distinctUntilChanged().observe(viewLifecycleOwner) { date ->
            binding.dateRangeText.text = StringUtils.getDateTextFromThisYear(date ,true)
            // The next button is hidden once the shown date reaches today, so the date cannot move
            // into the future.
            binding.dateRangeNextButton.visibility = if (date >= LocalDate.now()) View.INVISIBLE else View.VISIBLE
        }

        binding.dateRangePrevButton.setOnClickListener {
            // The timing card is reset before the date changes so it redraws cleanly for the new
            // day.
            binding.timingDistributionByGoalCard.reset()
            dailyViewModel.getCurrentDate().value = dailyViewModel.getCurrentDate().value?.minusDays(1)
        }
        binding.dateRangeNextButton.setOnClickListener {
            dailyViewModel.getCurrentDate().value?.let {
                // Checked again here because the hidden button is not the only guard; when today
                // is shown, today plus one is after today and the click is ignored.
                if (it.plusDays(1) <= LocalDate.now()) {
                    binding.timingDistributionByGoalCard.reset()
                    dailyViewModel.getCurrentDate().value = dailyViewModel.getCurrentDate().value?.plusDays(1)
                }
            }
        }
        dailyViewModel.getDailySummary().observe(viewLifecycleOwner) {
            // A missing task list counts as zero tasks, so the rate is computed even for a summary
            // with null lists.
            val completionRate = DailyTasksProgressUtils.getCompletionRate(it.doneTaskTreeNodes?.size ?: 0, it.todoTaskTreeNodes?.size ?: 0)
            val review = DailyTasksProgressUtils.getCompletionRateReviewInfo(completionRate, requireContext().resources)
            binding.reviewEmoji.setText(review.emoji)
            binding.reviewMessage.setText(review.message)
            binding.summaryCard.setData(listOf(it))
        }
        dailyViewModel.getTimingDistributionByGoalData().observe(viewLifecycleOwner) {
            binding.timingDistributionByGoalCard.setData(it)
        }
        dailyViewModel.getProgressDetailsData().observe(viewLifecycleOwner) {
            binding.progressDetailsCard.setData(it)
        }
        // Switching tabs jumps back to today
        statisticsViewModel.activeTab.distinctUntilChanged().observe(viewLifecycleOwner) {
            // LiveData delivers its current value on observe, so when activeTab already holds a
            // value, each new view also starts on today.
            dailyViewModel.getCurrentDate().value = LocalDate.now()
        }
        statisticsViewModel.isPro.observe(viewLifecycleOwner) {
            // Non-pro content is shown only when isPro is false.
            binding.timingDistributionByGoalCard.setShowNonProContent(!it)
        }
        binding.timingDistributionByGoalCard.setOnUpgradeProClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
        }
    }
    override fun onResume() {
        super.onResume()
        val currentStartOfWeek = WeekStartUtils.getCurrentWeekStart(requireContext())
        // Compares against the latest week-start setting, so a change made elsewhere is applied on
        // return.
        if (dailyViewModel.getStartOfWeek().value != currentStartOfWeek)
        {
            binding.timingDistributionByGoalCard.reset()
            dailyViewModel.getStartOfWeek().value = currentStartOfWeek
        }
        // Each resume scrolls back to the top.
        binding.scrollView.scrollTo(0, 0)
    }
}

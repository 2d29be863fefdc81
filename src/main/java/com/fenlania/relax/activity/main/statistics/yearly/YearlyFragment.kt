/*
 * Shows one year of statistics: pro users see a container of summary, goal-count, monthly timing,
 * heatmap and per-goal timing cards, and everyone else sees an upgrade prompt. The fragment reads
 * the pro flag and the active tab from an activity-scoped StatisticsViewModel, and passes that
 * same instance to its own YearlyViewModel through creation extras. The year buttons write a new
 * Year into currentYear. The card data come back through summaryData and
 * timingDistributionByGoalData.
 */
package com.fenlania.relax.activity.main.statistics.yearly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsFragmentYearlyBinding
import com.fenlania.relax.utils.DateUtils
import java.time.Year

class YearlyFragment : Fragment() {
    private lateinit var binding: ActivityMainFragmentStatisticsFragmentYearlyBinding
    private val statisticsViewModel: StatisticsViewModel by activityViewModels { StatisticsViewModel.Factory }
    /**
     * This extras producer runs when yearlyViewModel is first accessed, so the activity-scoped
     * statisticsViewModel is resolved first and handed over under INITIAL_VALUE_KEY.
     */
    private val yearlyViewModel by viewModels<YearlyViewModel>(extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(YearlyViewModel.INITIAL_VALUE_KEY, statisticsViewModel)
        }
    }) { YearlyViewModel.factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityMainFragmentStatisticsFragmentYearlyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statisticsViewModel.isPro.observe(viewLifecycleOwner) { isPro ->
            binding.mainContainer.isVisible = isPro
            binding.nonProContent.isVisible = isPro.not()
        }

        binding.upgradeProButton.setOnClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
        }

        // distinctUntilChanged skips re-rendering when the same year is written again, such as the
        // reset to Year.now() while already on the current year.
        yearlyViewModel.currentYear.distinctUntilChanged().observe(viewLifecycleOwner) { yearOfMonth ->
            binding.dateRangeText.text = DateUtils.formatToYYYY(yearOfMonth.atDay(1))
            // On the current year the next button is hidden but keeps its layout space, so the
            // date text does not shift.
            binding.dateRangeNextButton.isInvisible = yearOfMonth >= Year.now()
        }

        binding.dateRangePrevButton.setOnClickListener {
            // The per-goal card is reset before currentYear changes, ahead of that year's data
            // arriving.
            binding.timingDistributionByGoalCard.reset()
            yearlyViewModel.currentYear.value = yearlyViewModel.currentYear.value?.minusYears(1)
        }

        binding.dateRangeNextButton.setOnClickListener {
            yearlyViewModel.currentYear.value?.let { yearOfMonth ->
                if (yearOfMonth.plusYears(1) <= Year.now()) {
                    binding.timingDistributionByGoalCard.reset()
                    yearlyViewModel.currentYear.value = yearOfMonth.plusYears(1)
                }
            }
        }

        yearlyViewModel.summaryData.observe(viewLifecycleOwner) { data ->
            binding.summaryCard.setData(data)
            binding.doneGoalsCountCard.setData(data.monthlyDoneGoalsCount)
            binding.timingDistributionByMonthCard.setData(data.dailySummaryList)
            binding.heatmapCard.setData(data.dailySummaryList)
        }

        yearlyViewModel.timingDistributionByGoalData.observe(viewLifecycleOwner) { data ->
            binding.timingDistributionByGoalCard.setData(data)
        }

        // Any new tab value, whatever it is, sends the view back to the current year; repeated
        // emissions of the same tab are ignored.
        statisticsViewModel.activeTab.distinctUntilChanged().observe(viewLifecycleOwner) {
            yearlyViewModel.currentYear.value = Year.now()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume scrolls the pro container back to its top.
        binding.mainContainer.scrollTo(0, 0)
    }
}

/*
 * Shows statistics for one week and lets the user step backward and forward by whole weeks. An
 * activity-scoped StatisticsViewModel supplies the pro flag, and a fragment-scoped WeeklyViewModel
 * holds the selected date, the week-start setting and the data for each card. The prev and next
 * buttons and onResume write currentDate and startOfWeek. Observers on those two values rebuild
 * the range header, while observers on the data LiveData push each result into its card.
 */
package com.fenlania.relax.activity.main.statistics.weekly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.fenlania.relax.activity.main.statistics.DailySummary
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsFragmentWeeklyBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.WeekStartUtils
import java.time.LocalDate

class WeeklyFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws instead of
     * returning null.
     */
    private lateinit var binding: ActivityMainFragmentStatisticsFragmentWeeklyBinding

    /**
     * Scoped to the hosting activity, so fragments in the same activity that request this type
     * through activityViewModels share one instance.
     */
    private val statisticsViewModel: StatisticsViewModel by activityViewModels {
        StatisticsViewModel.Factory
    }

    // The weekly view model is seeded with the shared statistics view model.
    private val weeklyViewModel: WeeklyViewModel by viewModels(
        extrasProducer = {
            MutableCreationExtras(defaultViewModelCreationExtras).apply {
                set(WeeklyViewModel.INITIAL_VALUE_KEY, statisticsViewModel)
            }
        },
        factoryProducer = {
            WeeklyViewModel.Factory
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentStatisticsFragmentWeeklyBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToParent = */ false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This observer and the startOfWeek one each return early while the other value is still
        // null, so the header appears only once both are set. After that, a change to either value
        // recomputes the same text.
        weeklyViewModel.currentDate.distinctUntilChanged().observe(viewLifecycleOwner) { currentDate: LocalDate ->
            val startOfWeek = weeklyViewModel.startOfWeek.value ?: return@observe
            val startDate = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
            // If startDate is a Monday, plusDays(6) gives the following Sunday, so the header
            // covers seven days inclusive.
            val endDate = startDate.plusDays(6)
            binding.dateRangeText.text = StringUtils.getDateRangeTextFromThisYear(startDate, endDate)
            // The next button is hidden once the selected date is today or later, because no later
            // week can be shown.
            binding.dateRangeNextButton.visibility =
                if (currentDate >= LocalDate.now()) View.INVISIBLE else View.VISIBLE
        }

        weeklyViewModel.startOfWeek.distinctUntilChanged().observe(viewLifecycleOwner) { startOfWeek ->
            val currentDate = weeklyViewModel.currentDate.value ?: return@observe
            val startDate = DateUtils.getStartOfTheWeek(currentDate, startOfWeek)
            val endDate = startDate.plusDays(6)
            binding.dateRangeText.text = StringUtils.getDateRangeTextFromThisYear(startDate, endDate)
            binding.dateRangeNextButton.visibility =
                if (currentDate >= LocalDate.now()) View.INVISIBLE else View.VISIBLE
        }

        binding.dateRangePrevButton.setOnClickListener {
            // The goal card is reset before the date moves back seven days. If currentDate is
            // null, the safe call skips minusDays and the value stays null.
            binding.timingDistributionByGoalCard.reset()
            weeklyViewModel.currentDate.value = weeklyViewModel.currentDate.value?.minusDays(7)
        }

        binding.dateRangeNextButton.setOnClickListener {
            val currentDate = weeklyViewModel.currentDate.value ?: return@setOnClickListener
            val nextDate = currentDate.plusDays(7)
            // A forward step is allowed only if the date one week ahead is not after today. For
            // example, if today is day 10, a selected day 2 moves to day 9, but a selected day 5
            // stays put.
            if (nextDate <= LocalDate.now()) {
                binding.timingDistributionByGoalCard.reset()
                weeklyViewModel.currentDate.value = nextDate
            }
        }

        // One list feeds both the summary card and the completion-rate card.
        weeklyViewModel.dailySummaryList.observe(viewLifecycleOwner) { dailySummaryList: List<DailySummary> ->
            binding.summaryCard.setData(dailySummaryList)
            binding.dailyCompletionRateCard.setData(dailySummaryList)
        }

        weeklyViewModel.timingDistributionByDateData.observe(viewLifecycleOwner) { data ->
            binding.timingDistributionByDateCard.setData(data)
        }

        weeklyViewModel.timingDistributionByGoalData.observe(viewLifecycleOwner) { data ->
            binding.timingDistributionByGoalCard.setData(data)
        }

        weeklyViewModel.progressDetailsData.observe(viewLifecycleOwner) { data ->
            binding.progressDetailsCard.setData(data)
        }

        // Because this flag comes from the shared view model, a change to pro status in the
        // activity updates both cards that have non-pro content.
        statisticsViewModel.isPro.observe(viewLifecycleOwner) {
            val isNotPro = !it
            binding.timingDistributionByGoalCard.setShowNonProContent(isNotPro)
            binding.dailyCompletionRateCard.setShowNonProContent(isNotPro)
        }

        binding.timingDistributionByGoalCard.setOnUpgradeProClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
        }

        binding.dailyCompletionRateCard.setOnUpgradeProClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()

        // The week-start setting is read again on every resume. The goal card is reset and the
        // value written only when the setting differs, and that write fires the startOfWeek
        // observer.
        val currentWeekStart = WeekStartUtils.getCurrentWeekStart(requireContext())
        if (weeklyViewModel.startOfWeek.value != currentWeekStart) {
            binding.timingDistributionByGoalCard.reset()
            weeklyViewModel.startOfWeek.value = currentWeekStart
        }
        // Each resume scrolls back to the top.
        binding.scrollView.scrollTo(0, 0)
    }
}

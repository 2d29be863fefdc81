/*
 * Shows one month of statistics at a time: the arrows move the month, and each LiveData of
 * MonthlyViewModel is passed to its card view. MonthlyViewModel is scoped to this fragment, but it
 * is built with the activity-scoped StatisticsViewModel, which also supplies the active tab and
 * the Pro state. The fragment only ever writes currentMonth into MonthlyViewModel; all card data
 * comes back through the other streams. The binding is set in onCreateView and must exist before
 * onViewCreated and onResume use it.
 */
package com.fenlania.relax.activity.main.statistics.monthly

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
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsFragmentMonthlyBinding
import com.fenlania.relax.utils.DateUtils
import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.YearMonth

class MonthlyFragment: Fragment() {
    private lateinit var binding: ActivityMainFragmentStatisticsFragmentMonthlyBinding

    private val statisticsViewModel: StatisticsViewModel by activityViewModels { StatisticsViewModel.Factory }
    /**
     * The extras lambda reads statisticsViewModel, so the activity-scoped instance is resolved
     * first and handed to the factory under INITIAL_VALUE_KEY.
     */
    private val monthlyViewModel: MonthlyViewModel by viewModels(
        extrasProducer = { MutableCreationExtras(defaultViewModelCreationExtras).apply {
                set(MonthlyViewModel.INITIAL_VALUE_KEY, statisticsViewModel)
        } },
        factoryProducer = { MonthlyViewModel.factory },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        binding = ActivityMainFragmentStatisticsFragmentMonthlyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 当月份变化时，更新日期范围标签，并根据月份更新下月箭头的可见性
        monthlyViewModel.currentMonth.distinctUntilChanged().observe(viewLifecycleOwner) { month ->
            binding.dateRangeText.text = DateUtils.formatToYYYYMMM(month.atStartOfMonth())
            // Viewing the current month (or a later one) hides the arrow, while an earlier month
            // shows it; INVISIBLE keeps the arrow's space so the label does not shift.
            binding.dateRangeNextButton.visibility =
                if (month >= YearMonth.now()) View.INVISIBLE else View.VISIBLE
        }

        // 点击上月箭头，更新日期范围
        binding.dateRangePrevButton.setOnClickListener {
            // The goal card is reset before currentMonth changes, so the reset runs ahead of any
            // data the new month delivers.
            binding.timingDistributionByGoalCard.reset()
            // There is no lower bound, and a null month stays null.
            monthlyViewModel.currentMonth.value = monthlyViewModel.currentMonth.value?.minusMonths(1)
        }

        // 点击下月箭头，更新日期范围
        binding.dateRangeNextButton.setOnClickListener {
            monthlyViewModel.currentMonth.value?.let {
                // This check repeats the visibility rule, so currentMonth never moves past
                // YearMonth.now().
                if (it.plusMonths(1) <= YearMonth.now()) {
                    binding.timingDistributionByGoalCard.reset()
                    monthlyViewModel.currentMonth.value = it.plusMonths(1)
                }
            }
        }

        // 监听每日统计数据，并确保汇总卡(SummaryCard)和完成率卡(DailyCompletionRateCard)更新
        monthlyViewModel.dailySummaryList.observe(viewLifecycleOwner) {
            // The same daily list feeds both the summary card and the completion-rate card.
            binding.summaryCard.setData(it)
            binding.dailyCompletionRateCard.setData(it)
        }

        // 监听按日期分布的时段数据，并确保时段分布卡(TimingDistributionByDateCard)更新
        monthlyViewModel.timingDistributionByDateData.observe(viewLifecycleOwner) {
            binding.timingDistributionByDateCard.setData(it)
        }

        // 监听按目标分布的时段数据，并确保时段分布卡(TimingDistributionByGoalCard)更新
        monthlyViewModel.timingDistributionByGoalData.observe(viewLifecycleOwner) {
            binding.timingDistributionByGoalCard.setData(it)
        }

        // 监听进度详情数据，并确保进度详情卡(ProgressDetailsCard)更新
        monthlyViewModel.progressDetailsData.observe(viewLifecycleOwner) {
            binding.progressDetailsCard.setData(it)
        }

        // 当标签页切换时，重置为当月数据
        statisticsViewModel.activeTab.distinctUntilChanged().observe(viewLifecycleOwner) {
            // The observer fires on each tab change and also on the first delivery after
            // observing, so a freshly created view starts at the current month once a tab value
            // exists.
            monthlyViewModel.currentMonth.value = YearMonth.now()
        }

        // 监听Pro状态
        // 免费用户下时段分布卡(TimingDistributionByGoalCard)和完成率卡(DailyCompletionRateCard)显示相应的Pro提示
        statisticsViewModel.isPro.observe(viewLifecycleOwner) {
            // Non-Pro content is shown exactly when isPro is false.
            binding.timingDistributionByGoalCard.setShowNonProContent(!it)
            binding.dailyCompletionRateCard.setShowNonProContent(!it)
        }
        // 点击时段分布卡(TimingDistributionByGoalCard)的Pro提示，转到Pro订阅页面
        binding.timingDistributionByGoalCard.setOnUpgradeProClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
        }
        // 点击完成率卡(DailyCompletionRateCard)的Pro提示，转到Pro订阅页面
        binding.dailyCompletionRateCard.setOnUpgradeProClickListener {
            ProSubscriptionActivity.startActivity(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume returns the scroll position to the top.
        binding.scrollView.scrollTo(0, 0)
    }

}

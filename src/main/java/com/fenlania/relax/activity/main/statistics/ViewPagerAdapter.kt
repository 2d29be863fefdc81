/*
 * Supplies the four statistics pages in fixed order: daily, weekly, monthly, yearly. The order
 * must match the toggler positions, since the same index drives both.
 */
package com.fenlania.relax.activity.main.statistics

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlania.relax.activity.main.statistics.daily.DailyFragment
import com.fenlania.relax.activity.main.statistics.monthly.MonthlyFragment
import com.fenlania.relax.activity.main.statistics.weekly.WeeklyFragment
import com.fenlania.relax.activity.main.statistics.yearly.YearlyFragment

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 4
    /**
     * Positions outside 0..3 fall back to the daily page.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> DailyFragment()
            1 -> WeeklyFragment()
            2 -> MonthlyFragment()
            3 -> YearlyFragment()
            else -> DailyFragment()
        }

}

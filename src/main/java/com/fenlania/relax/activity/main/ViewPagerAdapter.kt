/*
 * Supplies the four main pages to a ViewPager2, creating a new fragment for a position whenever
 * the pager asks for it. FragmentStateAdapter then manages and restores those fragments.
 */
package com.fenlania.relax.activity.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenlania.relax.activity.main.goals.GoalsFragment
import com.fenlania.relax.activity.main.settings.SettingsFragment
import com.fenlania.relax.activity.main.statistics.StatisticsFragment
import com.fenlania.relax.activity.main.tasks.TasksFragment

class ViewPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    /**
     * Positions must match getItemCount: 0 to 3 map to the four pages, and any other value falls
     * back to GoalsFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> GoalsFragment()
            1 -> TasksFragment()
            2 -> StatisticsFragment()
            3 -> SettingsFragment()
            else -> GoalsFragment()
        }
    }
}

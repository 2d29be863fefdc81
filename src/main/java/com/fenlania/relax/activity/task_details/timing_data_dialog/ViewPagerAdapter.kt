/*
 * A two-page pager: position 1 shows the complete list, and every other position shows the main
 * content.
 */
package com.fenlania.relax.activity.task_details.timing_data_dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> CompleteListContentFragment()
        else -> MainContentFragment()
    }
}

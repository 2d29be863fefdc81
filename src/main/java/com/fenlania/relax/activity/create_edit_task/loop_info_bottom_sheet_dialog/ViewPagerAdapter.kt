/*
 * Supplies the dialog's two pager pages. Position 0 is the main content and position 1 is the
 * custom frequency content. Any other position falls back to the main content.
 */
package com.fenlania.relax.activity.create_edit_task.loop_info_bottom_sheet_dialog

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MainContentFragment()
            1 -> CustomFrequencyContentFragment()
            else -> MainContentFragment()
        }
    }
}

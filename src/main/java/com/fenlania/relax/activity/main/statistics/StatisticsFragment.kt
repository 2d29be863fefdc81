/*
 * Shows the statistics pages in a pager that only the tab toggler can change, and keeps the
 * selected tab in an activity-scoped view model. A toggler click stores the position and updates
 * the dividers. The observer then moves the pager and toggler to the stored tab.
 */
package com.fenlania.relax.activity.main.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsBinding
import com.vanniktech.ui.children

class StatisticsFragment : Fragment() {

    private lateinit var binding: ActivityMainFragmentStatisticsBinding

    /**
     * Scoped to the activity, so the tab survives this fragment's view being recreated.
     */
    private val statisticsViewModel: StatisticsViewModel by activityViewModels {
        StatisticsViewModel.Factory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityMainFragmentStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.let {
            it.adapter = ViewPagerAdapter(this)
        }
        // Swiping is off, so the pager never drifts from the toggler and view model.
        binding.viewPager.isUserInputEnabled = false
        binding.tabToggler.setOnPositionChangedListener { pos ->
            statisticsViewModel.setActiveTab(pos)
            // Hide the dividers on both sides of the selected tab
            for ((idx, i) in binding.tabDividerContainer.children.withIndex()) {
                // For pos 2, dividers 1 and 2 are hidden; for pos 0, only divider 0 is hidden,
                // since idx never equals -1.
                i.visibility = if (idx == pos - 1 || idx == pos) View.INVISIBLE else View.VISIBLE
            }
        }
        // The observer also restores the saved tab on first display, without animation.
        statisticsViewModel.activeTab.distinctUntilChanged().observe(viewLifecycleOwner) { pos ->
            binding.viewPager.setCurrentItem(pos, false)
            binding.tabToggler.setPosition(pos, animate = false)
        }
    }

}

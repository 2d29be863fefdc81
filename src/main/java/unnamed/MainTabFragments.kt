package unnamed

import androidx.fragment.app.Fragment

/** The main screen's tab pages, one per MainTab position; each call gives a fresh fragment. */
object MainTabFragments {
    fun create(index: Int): Fragment {
        return when (index) {
            0 -> GoalsFragment()
            1 -> TaskCalendarFragment()
            2 -> StatisticsFragment()
            3 -> SettingsFragment()
            else -> GoalsFragment()
        }
    }
}

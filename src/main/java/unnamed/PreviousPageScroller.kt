package unnamed

import android.view.View

/** The pager's "previous page" accessibility command (ViewPagerCalendarAdapter). */
interface PreviousPageScroller {
    fun scrollToPreviousPage(view: View): Boolean
}

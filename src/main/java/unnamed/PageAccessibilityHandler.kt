package unnamed

/** A pager's page accessibility commands; [quaternary] is the pager they move (ViewPagerCalendarAdapter.scrollToPreviousPage). */
interface PageAccessibilityHandler {
    val quaternary: Any?
}

package unnamed

/**
 * The options that ViewPagerCalendarAdapter's kind-6 constructor takes beside its SourceHolder and does
 * not keep (nothing builds kind 6).
 */
class SourceOptions

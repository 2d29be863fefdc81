package unnamed

/**
 * A goal's todo list as buildTaskSnapshot lays it out: the rows in order, and the completed-section
 * tab the list fixes (Done or Quit when only one of them has tasks, else null).
 */
class RangeResult(@JvmField val rows: List<Any?>, @JvmField val value: DialogResult?)

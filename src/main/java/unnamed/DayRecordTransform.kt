package unnamed

/**
 * Which change GoalDayRecordService.updateRecord makes to a day record: bodies 0 (edit, 28) and
 * 7 (toggle, 27) differ only in it.
 */
data class DayRecordTransform(val kind: Int)

package unnamed

/**
 * A merged helper object (VersionedJsonFailureLogger names it as the owner of
 * logVersionedJsonDecodeFailure). The date range picker asks it for the request key its date picker
 * answers under (DateRangePickerAction 0): the date picker dialog's result key for the picker's
 * own key, as CreateEditGoalActivity builds its "goal-editor" key.
 */
object ContinuationIntercepts {
    fun create(key: String): String = DateRangePickerDialog.resultKey.forKey(key)
}

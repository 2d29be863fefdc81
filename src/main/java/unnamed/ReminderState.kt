package unnamed

/**
 * The promotion activity the settings screen offers, tagged with the refresh that loaded it
 * (HomeViewModel.refreshCount), so a tap on a stale row is ignored.
 */
data class ReminderState(
    @JvmField val refreshCount: Long,
    @JvmField val activityName: String,
    @JvmField val url: String,
)

package unnamed

/** How a widget task action's write ended (MutationRunner.run; WidgetActionHandler.runMutation maps it to a click result). */
sealed interface MutationOutcome

/** The write ran; value is the block's click result. */
data class MutationSuccess(val value: Any?) : MutationOutcome

/** The write was refused (error), with the week start the click was signed with. */
data class MutationRejected(val error: ResultStatus, val context: WeekStartSnapshot?) : MutationOutcome

/** The write threw. */
data class MutationUnknownFailure(val context: WeekStartSnapshot?) : MutationOutcome

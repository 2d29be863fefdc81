package unnamed

import java.time.Instant
import java.time.ZonedDateTime

/**
 * The time-log editor's edits of a Ready state (BuilderState.dispatch hands it every [Marker]
 * command): the inputs (hours, minutes, start/end toggle, time, day, date section) change the
 * draft, a close request asks to confirm discarding a changed
 * draft, and the confirmation closes the editor.
 */
object EditCommandReducer {

    fun reduce(state: TimeLogEditorState, command: Marker): TransitionResult {
        val ready = state as? Ready ?: return TransitionResult(state, status = BuilderState.stateKind(state))
        val draft = ready.draft
        return when (command) {
            is HoursChanged -> withDraft(ready, draft.copy(hoursText = command.raw))
            is MinutesChanged -> withDraft(ready, draft.copy(minutesText = command.raw))
            is TimeChanged -> withDraft(ready, draft.copy(dateTimeMillis = command.dateTimeMillis))
            is TimeMarkerChanged -> if (command.marker == draft.timeMarker) {
                TransitionResult(ready)
            } else {
                // The picked time turns from end to start (or back) of the same log: it moves back
                // (or on) by the duration; a draft whose duration does not parse moves by nothing.
                val duration = Dispatch.toLoopDuration(draft) as? ValidDuration
                val shift = if (duration == null) 0L else Dispatch.effectiveDuration(ready.baseline, duration) * 1000L
                val moved = if (command.marker == TimeMarker.Start) draft.dateTimeMillis - shift else draft.dateTimeMillis + shift
                withDraft(ready, draft.copy(timeMarker = command.marker, dateTimeMillis = moved))
            }
            is CalendarDateChanged -> {
                // The picked day takes the draft's time of day, in the session's zone.
                val current = Instant.ofEpochMilli(draft.dateTimeMillis).atZone(ready.environment.zoneId)
                val moved = ZonedDateTime.of(command.date, current.toLocalTime(), ready.environment.zoneId)
                withDraft(ready, draft.copy(dateTimeMillis = moved.toInstant().toEpochMilli()))
            }
            is DateSectionExpandedChanged -> withDraft(ready, draft.copy(dateExpanded = command.expanded))
            is FailCommand -> if (hasChanges(ready)) {
                // The id is kept so only the answer to this confirmation counts.
                TransitionResult(
                    Ready.copy(ready, null, null, command.correlationId, null, null, 424),
                    effects = listOf(TimerLogDiscard(command.correlationId)),
                )
            } else {
                TransitionResult(ready, effects = listOf(TimerLogClose.INSTANCE))
            }
            is DiscardConfirmed -> if (command.correlationId == ready.pendingDiscardCorrelationId) {
                TransitionResult(
                    Ready.copy(ready, null, null, null, null, null, 424),
                    effects = listOf(TimerLogClose.INSTANCE),
                )
            } else {
                TransitionResult(ready, status = CommandStatus.StaleCorrelation)
            }
            else -> TransitionResult(ready, status = CommandStatus.InvalidCommand)
        }
    }

    private fun withDraft(ready: Ready, draft: TimerLogDraft): TransitionResult =
        TransitionResult(Ready.copy(ready, draft, null, null, null, null, 480))

    /**
     * Whether the inputs differ from the draft the baseline gives (the one the editor opened
     * with); opening or closing the date section is no change.
     */
    private fun hasChanges(ready: Ready): Boolean {
        val opened = BuilderState.startSaveEdit(
            LoadingState6(ready.generation, ready.environment, ready.launch),
            ready.baseline,
        ).state as? Ready ?: return true
        return ready.draft.copy(dateExpanded = opened.draft.dateExpanded) != opened.draft
    }
}

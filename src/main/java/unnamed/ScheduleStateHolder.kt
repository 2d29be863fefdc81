package unnamed

import kotlin.coroutines.Continuation

/**
 * A holder of a scheduled request (ResumableTask.resetSessionAfterDelay): ResumableTask runs
 * [scheduler]'s submit for a [ScheduleRequest] and hands the answer to [onScheduled].
 */
interface ScheduleStateHolder {
    val scheduler: Scheduler

    fun onScheduled(result: ScheduleResult)

    /** The service; the continuation is the caller's (the decompiled suspend form). */
    interface Scheduler {
        fun submit(request: ScheduleRequest, continuation: Continuation<*>): Any?
    }
}

/** What is asked of the service. */
interface ScheduleRequest

/** What the service answers. */
interface ScheduleResult

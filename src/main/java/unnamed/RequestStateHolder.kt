package unnamed

import kotlin.coroutines.Continuation

/**
 * A holder of a request (ResumableTask kind 0): ResumableTask runs [requestHandler]'s handle for a
 * [RequestInput] and hands the RequestOutcome to [onOutcome].
 */
interface RequestStateHolder {
    val requestHandler: RequestHandler

    fun onOutcome(outcome: RequestOutcome)

    /** The handler; the continuation is the caller's (the decompiled suspend form). */
    interface RequestHandler {
        fun handle(input: RequestInput, continuation: Continuation<*>): Any?
    }
}

/** What is asked of the request handler. */
interface RequestInput

package unnamed

import kotlin.coroutines.Continuation

/**
 * A holder of a lookup (ResumableTask kind 4): ResumableTask runs [lookupService]'s lookup for a
 * [LookupQuery] and hands the answer to [onResult].
 */
interface LookupStateHolder {
    val lookupService: LookupService

    fun onResult(result: LookupResult)

    /** The service; the continuation is the caller's (the decompiled suspend form). */
    interface LookupService {
        fun lookup(request: LookupQuery, continuation: Continuation<*>): Any?
    }
}

/** What is asked of the service. */
interface LookupQuery

/** What the service answers. */
interface LookupResult

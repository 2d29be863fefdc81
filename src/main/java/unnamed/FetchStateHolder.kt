package unnamed

import kotlin.coroutines.Continuation

/**
 * A holder of a fetch (ResumableTask kind 5): ResumableTask runs [fetchService]'s fetch for a
 * [FetchQuery] and hands the answer to [onFetched].
 */
interface FetchStateHolder {
    val fetchService: FetchService

    fun onFetched(result: FetchResult)

    /** The service; the continuation is the caller's (the decompiled suspend form). */
    interface FetchService {
        fun fetch(request: FetchQuery, continuation: Continuation<*>): Any?
    }
}

/** What is asked of the service. */
interface FetchQuery

/** What the service answers. */
interface FetchResult

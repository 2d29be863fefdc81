package unnamed

import kotlin.coroutines.Continuation

/**
 * A holder of a text search (ResumableTask kind 18): ResumableTask runs [engine]'s query for a
 * [TextQuery] and hands the result list to applyResults.
 */
interface TextSearchHolder {
    val engine: SearchEngine

    fun applyResults(results: List<*>)

    /** The search engine; the continuation is the caller's (the decompiled suspend form). */
    interface SearchEngine {
        fun query(query: TextQuery, continuation: Continuation<*>): Any?
    }

    companion object {
        /** The static form ResumableTask calls. */
        @JvmStatic
        fun applyResults(holder: TextSearchHolder, results: List<*>) = holder.applyResults(results)
    }
}

/** The text searched for. */
data class TextQuery(val text: String)

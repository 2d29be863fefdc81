package unnamed

import kotlin.coroutines.Continuation

/**
 * A holder of a query (ResumableTask kind 3): ResumableTask runs [queryRunner]'s run for a
 * [QueryRequest] and hands the answer to [onOutput].
 */
interface QueryStateHolder {
    val queryRunner: QueryRunner

    fun onOutput(result: QueryOutput)

    /** The service; the continuation is the caller's (the decompiled suspend form). */
    interface QueryRunner {
        fun run(request: QueryRequest, continuation: Continuation<*>): Any?
    }
}

/** What is asked of the service. */
interface QueryRequest

/** What the service answers. */
interface QueryOutput

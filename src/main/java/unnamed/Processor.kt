package unnamed

import kotlin.coroutines.Continuation

/** Processes an input with options; the result also goes to a ProcessCallback (body 10). */
fun interface Processor {
    fun process(input: ProcessInput, options: ProcessOptions, continuation: Continuation<Any?>): Any?
}

package unnamed

import kotlin.coroutines.Continuation

/**
 * The loader MultiCaseSuspendLambda kind 0 (unbuilt kind) awaits; the loaded value goes into the
 * kind's holder. Called in the decompiled form, with the waiting continuation last.
 */
fun interface ValueLoader {
    fun load(continuation: Continuation<*>): Any?
}

/*
 * Coroutine state machine for a two-argument suspend lambda that collects source into the argument
 * it receives. invoke casts the argument, makes a fresh instance through create and runs
 * invokeSuspend on it. Label 0 starts the collection, and label 1 is the resume after collectInto
 * suspended. Variant 0 wraps source with StreamOps.wrap and forwards through a
 * HolderForwardingSink backed by a new ValueHolder. Any other variant collects source directly
 * into an IndexedSink over a SendScope, and both finish with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Collects [source] into the received argument; [variant] selects the forwarding sink used. */
class CollectSuspendLambda(
    val source: ValueStream,
    continuation: Continuation<Any?>?,
    val variant: Int
) : CoroutineLambda(2, continuation), (Any?, Continuation<Any?>) -> Any? {
    /**
     * 0 before the first run and 1 once collection has started; any other value reaching
     * invokeSuspend throws.
     */
    var label: Int = 0
    var argument: Any? = null

    /**
     * Any nonzero variant becomes 1 in the copy, and the received value is kept in argument for
     * invokeSuspend.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val source = this.source
        return when (variant) {
            0 -> {
                val lambda = CollectSuspendLambda(source, continuation, 0)
                lambda.argument = value
                lambda
            }
            else -> {
                val lambda = CollectSuspendLambda(source, continuation, 1)
                lambda.argument = value
                lambda
            }
        }
    }

    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        val variant = this.variant
        return when (variant) {
            // A value of the wrong type throws ClassCastException here, before any collection
            // starts.
            0 -> (create(value as ValueSink, continuation) as CollectSuspendLambda).invokeSuspend(Unit)
            else -> (create(value as SendScope, continuation) as CollectSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val source = this.source
        return when (variant) {
            0 -> {
                val sink = this.argument as ValueSink?
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The holder starts at Sentinels.none and is shared with the forwarder for the
                    // whole collection.
                    val holder = ValueHolder()
                    holder.value = Sentinels.none
                    val stream = StreamOps.wrap(source)
                    val forwarder = HolderForwardingSink(holder, sink)
                    // argument is cleared and label set before collecting, so a later resume takes
                    // the label 1 branch.
                    this.argument = null
                    this.label = 1
                    if (stream.collectInto(forwarder, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.argument as SendScope
                    val forwarder = IndexedSink(4, scope)
                    this.label = 1
                    if (source.collectInto(forwarder, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}

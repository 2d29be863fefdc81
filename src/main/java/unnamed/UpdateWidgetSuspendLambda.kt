/*
 * invoke takes the widget id as any Number, converts it to Int and runs a fresh copy made by
 * create. The first run hands a WidgetUpdateBlock to ScopeSwitch.runIn, and if that suspends, the
 * resume arrives with label 1. Either way the block's own result is dropped and
 * WidgetUpdateApplied is returned.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Runs the widget update block on the immediate main dispatcher, then reports it as applied. */
class UpdateWidgetSuspendLambda(
    val context: Context,
    continuation: Continuation<Any?>?
) : CoroutineLambda(2, continuation), (Any?, Continuation<Any?>) -> Any? {
    var label: Int = 0
    var widgetId: Int = 0

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        val lambda = UpdateWidgetSuspendLambda(context, continuation)
        lambda.widgetId = (value as Number).toInt()
        return lambda
    }

    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        val intValue = (value as Number).toInt()
        return (create(intValue, continuation) as UpdateWidgetSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val widgetId = this.widgetId
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means the instance was resumed without having been
                // started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val dispatcher = MainDispatch.dispatcher.immediate
            val block = WidgetUpdateBlock(widgetId, context, null)
            this.widgetId = widgetId
            // label is set before runIn so a resume after suspension goes straight to the result
            // check.
            this.label = 1
            if (ScopeSwitch.runIn(dispatcher, block, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return WidgetUpdateApplied
    }
}

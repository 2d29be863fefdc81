package unnamed

import androidx.annotation.StringRes
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The feedback runner of one widget action (ColorConverter.dispatchConfigAction builds it with its
 * steps; WidgetUpdateCoroutine2 4 runs each planned RefreshEvent through it as
 * WidgetActionSuspendLambda 15): the refresh step, the failure message step, the screen opener
 * step, and the sink handed in beside them. Each step answers an ApplyResult.
 */
class WidgetActionCallbacks(
    private val refresh: suspend (WidgetRefreshMode) -> ApplyResult,
    private val failureMessage: suspend (Int) -> ApplyResult,
    private val opener: suspend (WidgetEvent) -> ApplyResult,
    val sink: FeedbackSink,
) {
    suspend fun onRefresh(mode: WidgetRefreshMode): ApplyResult = refresh(mode)

    suspend fun onFailure(@StringRes message: Int): ApplyResult = failureMessage(message)

    suspend fun onActionResult(event: WidgetEvent): ApplyResult = opener(event)

    companion object {
        /**
         * Runs [action] (the step for [event]) and answers its result; a step that throws counts
         * as Failed (TaskActions.combineResults collects the Failed ones), cancellation passes on.
         * The mapping of a thrown step to Failed is a guess from the names; no caller fixes it.
         */
        @JvmStatic
        fun runActionWithFeedback(
            manager: WidgetActionCallbacks,
            event: RefreshEvent?,
            action: suspend () -> Any?,
            continuation: Continuation<*>,
        ): Any? = suspend {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApplyResult.Failed
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * WidgetRefreshCoroutine 15: redraws [provider]'s widget kind when [epoch] is still the stored
 * owner epoch and hands the refresh's result to [sink]; a stale epoch draws nothing. Called with
 * the caller's continuation, as the decompiled body does.
 */
fun WidgetFunctions.runRefresh(
    context: Context,
    epoch: Long,
    provider: WidgetRefreshProvider,
    sink: Function1<*, *>,
    continuation: Continuation<Any?>,
): Any? = suspend {
    if (WidgetRefreshEpoch.isCurrentEpoch(context, epoch)) {
        val result = ScheduleSupport.FOURTEEN.refreshSessionData(
            context,
            ProviderUpdate(provider.kind),
            listOf(TaskFilter(provider.kind, null)),
            false,
        )
        (sink as Function1<Any?, Any?>).invoke(result)
    } else {
        Unit
    }
}.startCoroutineUninterceptedOrReturn(continuation)

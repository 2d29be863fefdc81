package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * ScheduleSupport.runWidgetTask's block under the widget lock: [task] runs only while [sessionEpoch]
 * is still the stored widget owner epoch; a stale epoch answers Failed, as a skipped lock does.
 */
class LockedWidgetTask(
    @JvmField val context: Context,
    @JvmField val sessionEpoch: Long,
    @JvmField val task: suspend () -> Any?,
    @JvmField val completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (!WidgetRefreshEpoch.isCurrentEpoch(context, sessionEpoch)) {
            return ResultCode.Failed
        }
        return task()
    }
}

/** The pinch gesture's mode that ScheduleSupport.pointerDistance reads (nothing calls it or sets the mode). */
object PinchZoomState {
    @JvmField var activeMode: Int = 0
}

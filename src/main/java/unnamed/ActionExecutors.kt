package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers

/**
 * Builds the executor of the widgets' task actions (WidgetActionHandler.handleAction) for a
 * context: the widget owner's identity and session runner (ScopedStore), whether the widget id is
 * placed, the widget's stored selection (ResourceLoaderSuspend), the mutation gateway and the IO
 * context the mutation runs on.
 */
object ActionExecutors {
    @JvmStatic
    fun forContext(context: Context): WidgetActionHandler {
        val appContext = context.applicationContext
        val sessions = ScopedStore(appContext)
        val executor = WidgetActionHandler()
        executor.first = sessions
        executor.second = sessions
        // A widget id counts only while it is placed: FactorySwitchFunction 19 lists the placed ids.
        val placedIds = FactorySwitchFunction(appContext, 19)
        executor.third = { kind: DateAlarmRecord, widgetId: Int -> widgetId in (placedIds.invoke(kind) as List<*>) }
        executor.fourth = ResourceLoaderSuspend(appContext, null)
        executor.seventh = MutationGateway(sessions)
        executor.tenth = Dispatchers.IO
        return executor
    }
}

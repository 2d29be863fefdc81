package unnamed

import android.content.Context
import com.fenlania.relax.Application
import kotlinx.coroutines.Dispatchers

/**
 * Builds the executor of the widgets' task actions (WidgetActionHandler.handleAction) for a
 * context: the signed-in identity, the session runner, whether the widget id is placed, the
 * widget's stored selection (ResourceLoaderSuspend), the mutation gateway and the IO context the mutation runs on.
 */
object ActionExecutors {
    @JvmStatic
    fun forContext(context: Context): WidgetActionHandler {
        val appContext = context.applicationContext
        val app = appContext as? Application ?: error("Application must implement AppEntryPoint: $appContext")
        val sessions: SessionIdentityProvider = app.getDatabase().sessionProvider()
        val executor = WidgetActionHandler()
        executor.first = sessions
        executor.second = ScopedStore(appContext)
        // A widget id counts only while it is placed: FactorySwitchFunction 19 lists the placed ids.
        val placedIds = FactorySwitchFunction(appContext, 19)
        executor.third = { kind: DateAlarmRecord, widgetId: Int -> widgetId in (placedIds.invoke(kind) as List<*>) }
        executor.fourth = ResourceLoaderSuspend(appContext, null)
        executor.seventh = MutationGateway(sessions)
        executor.tenth = Dispatchers.IO
        return executor
    }
}

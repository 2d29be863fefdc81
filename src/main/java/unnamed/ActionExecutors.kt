package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.fenlania.relax.Application
import kotlinx.coroutines.Dispatchers

/**
 * Builds the executor of the widgets' task actions (WidgetActionHandler.handleAction) for a
 * context: the signed-in identity, the session runner, whether the widget id is placed, the
 * widget's stored selection, the mutation gateway and the IO context the mutation runs on.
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
        executor.third = { kind: DateAlarmRecord, widgetId: Int ->
            widgetId in AppWidgetManager.getInstance(appContext)
                .getAppWidgetIds(ComponentName(appContext, WidgetRegistry.widgetClassFor(kind)))
        }
        executor.fourth = SelectionStore(appContext)
        executor.seventh = MutationGateway(sessions)
        executor.tenth = Dispatchers.IO
        return executor
    }
}

/*
 * Captures a widget tag, session identity and week-start snapshot, so that refresh can later hand
 * them, along with a context, check-in params and a flag, to one particular widget provider.
 */
package unnamed

import android.appwidget.AppWidgetProvider
import android.content.Context
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasks
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasks

sealed class WidgetRefresher(
    val widgetTag: String,
    val identity: SessionIdentity,
    val checkInMode: WeekStartSnapshot,
) {
    /**
     * Casts the given provider to WidgetTodayTasks, so passing any other provider throws
     * ClassCastException.
     */
    class TodayTasks(
        widgetTag: String,
        identity: SessionIdentity,
        checkInMode: WeekStartSnapshot,
    ) : WidgetRefresher(widgetTag, identity, checkInMode) {
        override suspend fun refresh(
            provider: AppWidgetProvider,
            context: Context,
            data: CheckInParams,
            enabled: Boolean,
        ): Any? {
            // Returns whatever refreshWidget returns, unchanged.
            return (provider as WidgetTodayTasks).refreshWidget(
                context,
                widgetTag,
                identity,
                checkInMode,
                data,
                enabled
            )
        }
    }

    /**
     * Casts the given provider to WidgetTodayTodoTasks, so passing any other provider throws
     * ClassCastException.
     */
    class TodayTodoTasks(
        widgetTag: String,
        identity: SessionIdentity,
        checkInMode: WeekStartSnapshot,
    ) : WidgetRefresher(widgetTag, identity, checkInMode) {
        override suspend fun refresh(
            provider: AppWidgetProvider,
            context: Context,
            data: CheckInParams,
            enabled: Boolean,
        ): Any? {
            // Returns whatever updateWidgets returns, unchanged.
            return (provider as WidgetTodayTodoTasks).updateWidgets(
                context,
                widgetTag,
                identity,
                checkInMode,
                data,
                enabled
            )
        }
    }

    /**
     * Lets callers refresh without knowing the concrete widget type; the caller must still supply
     * the matching provider.
     */
    abstract suspend fun refresh(
        provider: AppWidgetProvider,
        context: Context,
        data: CheckInParams,
        enabled: Boolean,
    ): Any?
}

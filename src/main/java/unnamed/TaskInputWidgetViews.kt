package unnamed

import android.content.Context
import android.widget.RemoteViews
import java.util.UUID

/**
 * The task-timer widget's list rows below API 31 (WidgetTaskTimerService's WidgetRemoteViewsFactory):
 * each stored row is drawn as TaskTimerRows draws the rows passed inline from API 31.
 */
object TaskInputWidgetViews {

    /**
     * The stored row keeps the duration text where the row's subtitle was, and the row's owner as
     * its subtitle (WidgetCacheWriter writes it, WidgetTaskTimerPersistedTaskItem.toDomain reads it).
     */
    @JvmStatic
    fun buildView(context: Context, appWidgetId: Int, input: PersistedTaskInput): RemoteViews =
        TaskTimerRows.build(
            context,
            appWidgetId,
            TimerTaskInfo(UUID.fromString(input.id), input.title, input.durationText, input.colorArgb, input.subtitle),
        )
}

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.fenlania.relax.R
import com.fenlania.relax.feature.widgets.WidgetCollectionClickDispatchActivity

/**
 * Binds the task list of the today and to-do widgets. From API 31 the rows go in inline, drawn
 * as the list service draws them; older versions get the service, which reads the rows cached
 * for the owner and epoch it is handed. Row clicks fill in one template that opens
 * WidgetCollectionClickDispatchActivity, whose EXTRA_PROVIDER is [dispatcher].
 */
class ServiceLauncher(val dispatcher: String, val service: Class<*>) {

    fun bindList(context: Context, views: RemoteViews, collection: ItemSource, ownerUserId: String?, ownerEpoch: Long) {
        if (Build.VERSION.SDK_INT >= 31) {
            val builder = RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(true).setViewTypeCount(3)
            // As TaskListRemoteViewsFactory: a "placeholder-" id gets the placeholder row, and
            // each row is told the collection's count.
            collection.items.forEachIndexed { position, row ->
                val item = row as WidgetTaskRow
                builder.addItem(
                    item.id.hashCode().toLong(),
                    if (item.id.startsWith("placeholder-")) ItemSourceRegistry.INSTANCE.createPlaceholderView(context)
                    else ItemSourceRegistry.INSTANCE.createRowView(context, item, position, collection.count),
                )
            }
            views.setRemoteAdapter(R.id.taskList, builder.build())
        } else {
            val serviceIntent = Intent(context, service)
            serviceIntent.putExtra("widget_collection_owner", ownerUserId)
            serviceIntent.putExtra("widget_collection_epoch", ownerEpoch)
            // A distinct data URI keeps one adapter per owner and epoch.
            serviceIntent.data = Uri.parse(serviceIntent.toUri(1))
            views.setRemoteAdapter(R.id.taskList, serviceIntent)
        }
        val templateIntent = Intent(context, WidgetCollectionClickDispatchActivity::class.java)
            .putExtra("EXTRA_PROVIDER", dispatcher)
        templateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        views.setPendingIntentTemplate(
            R.id.taskList,
            WidgetCalendarUtils.getWidgetTemplateActivity(context, templateIntent, dispatcher, "list"),
        )
    }
}

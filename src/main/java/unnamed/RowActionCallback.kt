package unnamed

import android.content.Context

/**
 * A task row's action callback (ViewModelLazy kind 14). Kind 0 answers whether the row still shows
 * [item]; kind 1, after a completion, logs it when the row still shows [item].
 */
class RowActionCallback(private val row: ViewModelLazy, private val item: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val current = (row.fifth as ItemRef).current == item
        if (kind == 0) {
            return current
        }
        if (current) {
            val context = row.fourth as Context
            AnalyticsUtils.logEvent(context, "complete_task", null)
            AnalyticsUtils.logEvent(context, "complete_task_or_add_quantity", null)
        }
        return Unit
    }
}

package unnamed

import android.content.Context

/*
 * TaskDetailDelegate's owner (no caller builds the delegate): the screen that holds the task card,
 * reached lazily.
 */

/** The screen holding the task card: its context and task tree view model. */
interface TaskTreeOwner {
    fun requireContext(): Context

    fun getTaskTreeViewModel(): TaskTreeViewModel
}

/** Reaches a value of the [owner] screen (its binding, say) when asked. */
class OwnerDelegate(@JvmField val owner: TaskTreeOwner, private val value: () -> Any) {
    fun invoke(): Any = value()

    /** The sheet, whose week start the check-in reads (TaskActionClickListener). */
    @JvmField val state: RouteDialogFragment? = owner as? RouteDialogFragment

    /** The screen in whose lifecycle scope a quantity tap launches (TaskActionClickListener). */
    @JvmField val lifecycleOwner: androidx.lifecycle.LifecycleOwner = owner as androidx.lifecycle.LifecycleOwner
}

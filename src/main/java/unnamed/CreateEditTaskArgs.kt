package unnamed

/**
 * What the task editor opens with: Edit for taskId, or Create under goalId (and parentTaskId) with an
 * optional ISO default date. TaskEditorRouteSerializer writes these seven elements in this order.
 */
data class CreateEditTaskArgs(
    @JvmField val mode: EditMode,
    @JvmField val taskId: String? = null,
    @JvmField val goalId: String? = null,
    @JvmField val parentTaskId: String? = null,
    @JvmField val defaultDate: String? = null,
    @JvmField val goalChangeable: Boolean = false,
    @JvmField val sourceView: String? = null,
)

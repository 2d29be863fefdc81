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
) {
    /**
     * The form TaskEditorRouteSerializer.deserialize builds: bit n of mask is set when element n was read.
     * mode (bit 0) is the one required element; the others keep what was read or their default.
     */
    constructor(mask: Int, mode: EditMode?, taskId: String?, goalId: String?, parentTaskId: String?,
                defaultDate: String?, goalChangeable: Boolean, sourceView: String?) : this(
        if (mask and 1 != 0 && mode != null) mode
        else throw kotlinx.serialization.MissingFieldException("mode", "com.fenlania.relax.core.navigation.TaskEditorRoute"),
        taskId, goalId, parentTaskId, defaultDate, goalChangeable, sourceView,
    )

    companion object {
        /** Element serializers taken lazily by TaskEditorRouteSerializer: only mode (index 0) has one of its own. */
        @JvmField
        val childSerializers: Array<Lazy<*>?> = arrayOf(EditMode.publicationState, null, null, null, null, null, null)
    }
}

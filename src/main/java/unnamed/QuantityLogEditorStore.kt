package unnamed

/**
 * The quantity-log editor's state store (Presenter.store): the current state under its lock, and
 * the load its reducer asks for, run through the domain adapter. A loaded task and log become the
 * ready state (the draft starts from the log being edited, or empty on the launch's day); any
 * other answer becomes the failed state, whose complete button retries.
 */
class QuantityLogEditorStore(@JvmField val adapter: QuantityLogEditorDomainAdapter) {
    @JvmField
    val lock = Any()

    @JvmField
    var state: ViewState = IdleState.INSTANCE

    suspend fun load(change: StateChange): FormStateResult {
        val loading = (change as QuantityLogLoadChange).loading
        val launch = loading.launch
        val environment = loading.environment
        val date = (launch as? CreateLaunch)?.defaultDate ?: environment.today
        val request = if (launch is Edit) QuantityLogEditLoadRequest(launch.taskId, launch.quantityLogId)
            else QuantityLogCreateLoadRequest(launch.taskId)
        val result = adapter.load(request, QuantityProgressContext(date, environment.weekStart))
        val next: ViewState = if (result is QuantityLogLoaded) {
            val existing = result.existing
            val quantity = existing?.quantity
            // An edit starts from the log's value as the baseline's text (the screen shows it trimmed
            // until typed over); a new log starts empty.
            val draft = QuantityLogEditorDraft(quantity?.toString() ?: "", quantity, (quantity ?: 0.0) >= 0.0, existing?.date ?: date, false)
            // buildSaveRequest fills in the display from the task, the baseline and the draft.
            AppUtils.buildSaveRequest(ReadyState3(launch, environment, result.task, EditorBaseline(draft.date, quantity ?: 0.0),
                draft, null, loading.generation, IdleSaveStatus.INSTANCE, null))
        } else {
            LoadFailedState2(launch, environment, loading.generation, ActionFailure(result))
        }
        synchronized(lock) { state = next }
        return FormStateResult(next, null, null, null, 14)
    }
}

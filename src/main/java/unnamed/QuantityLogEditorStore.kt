package unnamed

/**
 * The quantity-log editor's state store (Presenter.store): the current state under its lock, and
 * the load or save its reducer asks for, run through the domain adapter. A loaded task and log
 * become the ready state (the draft starts from the log being edited, or empty on the launch's
 * day); any other answer becomes the failed state, whose complete button retries. A saved draft
 * ends the editor (completed status, the add-quantity event, close); a failed save makes it
 * editable again with a toast.
 */
class QuantityLogEditorStore(@JvmField val adapter: QuantityLogEditorDomainAdapter) {
    @JvmField
    val lock = Any()

    @JvmField
    var state: ViewState = IdleState.INSTANCE

    suspend fun load(change: StateChange): FormStateResult {
        if (change is QuantityLogSaveChange) {
            return save(change.saving)
        }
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
            QuantityLogLoadFailedState(launch, environment, loading.generation, ActionFailure(result))
        }
        synchronized(lock) { state = next }
        return FormStateResult(next, if (next is QuantityLogLoadFailedState) listOf(FormLoadFailed.INSTANCE) else emptyList(), null, null, 12)
    }

    private suspend fun save(saving: ReadyState3): FormStateResult {
        val launch = saving.launch
        val draft = saving.draft
        val quantity: Double = draft.parsedValue
        val identity = saving.task.sessionIdentity
        val request = if (launch is Edit) QuantityLogUpdateSaveRequest(launch.taskId, launch.quantityLogId, draft.date, quantity, identity)
            else QuantityLogCreateSaveRequest(launch.taskId, draft.date, quantity, identity)
        val result = adapter.save(request)
        val next: ReadyState3
        val effects: List<LogFormAction>
        if (result == QuantityLogSaveSucceeded) {
            next = ReadyState3.`copy$default`(saving, null, null, CorrelationId((saving.saveStatus as SavingStatus).correlationId), null, 0x130)
            effects = listOf(TaskAddQuantity.INSTANCE, FormEffects.INSTANCE)
        } else {
            next = AppUtils.buildSaveRequest(ReadyState3.`copy$default`(saving, null, null, IdleSaveStatus.INSTANCE, null, 0x130))
            effects = listOf(if (result == QuantityLogCommitUnresolved) FormUnresolved.INSTANCE else FormSaveFailed.INSTANCE)
        }
        synchronized(lock) { state = next }
        return FormStateResult(next, effects, null, null, 12)
    }
}

package unnamed

/** The parts of a task editor draft that its task type makes active. */
object DraftRules {
    fun activeLoop(draft: TaskEditorDraft): LoopInfoDraft? = when (draft.taskType) {
        ProgressMode.Progress -> draft.progressTaskDay
        else -> draft.normalLoop
    }

    fun activeQuantity(draft: TaskEditorDraft): QuantityInfo? =
        if (draft.taskType == ProgressMode.Progress) draft.quantity else null
}

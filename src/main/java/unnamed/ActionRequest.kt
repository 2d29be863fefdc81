package unnamed

/**
 * A task-details action waiting for a confirmation dialog: the task it targets (with the load it
 * was read in), its kind, the process identity that issued it and its action id.
 * BottomSheetNavigator builds it and writes it into ChangeDoneDateDialog's arguments, which parses
 * it back; TaskTreeViewModel.isPendingValid checks it against the current load and identity.
 */
data class ActionRequest(
    @JvmField val key: TaskActionKey,
    @JvmField val kind: ActionKind2,
    @JvmField val identity: ProcessIdentity,
    @JvmField val actionId: String,
)

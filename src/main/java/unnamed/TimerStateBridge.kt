package unnamed

/** The timer engine's validation ports as the view model builds them: task owners and the current user. */
class TimerStateBridge(
    override val taskOwners: TaskOwnerResolver,
    override val session: UserIdSource,
) : ActionPair

package unnamed

/** The timer engine's validation ports (TimerActionPorts.validationPorts): task owners and the current user. */
interface ActionPair {
    val taskOwners: TaskOwnerResolver
    val session: UserIdSource
}

package unnamed

/**
 * The visitor account; it is stored under the user id "VISITOR".
 */
object SubscribedState : AccountState3() {
    override val userId: String = "VISITOR"
}

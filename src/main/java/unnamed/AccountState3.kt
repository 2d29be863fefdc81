package unnamed

/**
 * The signed-in account: a user signed in with phone and token, or the visitor.
 */
sealed class AccountState3 {
    abstract val userId: String
}

/*
 * Account state of a signed-in user: their id, phone and token.
 */
package unnamed

data class LoggedInState(
    override val userId: String,
    val phone: String,
    val token: String,
) : AccountState3()

package unnamed

/** The signed-in user's id, or null with no session (timer ownership checks, quantity-log editor). */
interface UserIdSource {
    suspend fun currentUserId(): String?
}

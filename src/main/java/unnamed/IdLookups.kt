package unnamed

import java.util.UUID

/** Looks an entry up by the string form of its UUID. */
suspend fun <T> lookupById(id: String, lookup: suspend (UUID) -> T): T = lookup(UUID.fromString(id))

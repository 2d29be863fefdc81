package unnamed

import java.util.UUID

/** Looks a row up by its id given as text; text that is no UUID finds nothing (IdLookupCoroutine, UuidLookupCoroutine). */
suspend fun <T> resolveStringId(id: String?, lookup: suspend (UUID) -> T?): T? {
    val uuid = id?.let { runCatching { UUID.fromString(it) }.getOrNull() } ?: return null
    return lookup(uuid)
}

package unnamed

import java.util.UUID

/** Delivery ids of navigation envelopes: only a canonical (lower-case) UUID string is kept. */
object DeliveryIds {
    @JvmStatic
    fun normalize(id: String?): String? {
        if (id == null) return null
        val parsed = runCatching { UUID.fromString(id).toString() }.getOrNull()
        return if (parsed == id) parsed else null
    }
}

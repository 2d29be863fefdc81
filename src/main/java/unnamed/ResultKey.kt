package unnamed

/**
 * The fragment-result keys of one picker dialog: each host (a panel or screen id) listens under its own key, and
 * under the dialog's fallback key, which the dialog uses when its arguments carry no request key.
 */
class ResultKey(@JvmField val resultKey: String, @JvmField val fallbackKey: String) {
    fun forKey(id: String): String = "$resultKey:$id"

    fun getResultKeys(id: String): List<String> = listOf(forKey(id), fallbackKey)
}

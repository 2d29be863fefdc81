package unnamed

/**
 * Two small helpers of the copied Crashlytics settings code (TaskEditorDomainAdapter): the
 * equality of two cache-behaviour codes, and a string builder started with a prefix.
 */
object HashUtil {
    @JvmStatic
    fun isSame(expected: Int, actual: Int): Boolean = expected == actual

    @JvmStatic
    fun newBuilder(prefix: String?): StringBuilder = StringBuilder(prefix ?: "")
}

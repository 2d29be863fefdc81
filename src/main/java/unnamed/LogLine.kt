package unnamed

/** One formatted log file line (AppUtils3.formatLogEntry): its level, its UTF-8 bytes, and whether text was cut. */
class LogLine(@JvmField val level: Int, @JvmField val bytes: ByteArray, @JvmField val truncated: Boolean)

/** Escaped text within a byte budget (AppUtils3.escape), and whether input was left over. */
class ScanResult(@JvmField val text: String, @JvmField val truncated: Boolean)

package unnamed

/** How many records of one type are kept, and for how long. */
data class RetentionRule(val maxCount: Int, val maxAgeMillis: Long, val type: String)

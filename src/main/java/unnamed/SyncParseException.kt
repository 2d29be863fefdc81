package unnamed

/**
 * A synced record of entityName that could not be read as its entity class; missingFields names
 * the required keys it lacked.
 */
class SyncParseException(
    val entityName: String,
    val error: EntityParseError,
    val missingFields: Set<String>? = null,
    cause: Throwable? = null,
) : RuntimeException("$entityName: $error", cause)

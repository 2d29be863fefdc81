package unnamed

/**
 * Flags of the record batching in BuilderState. A flag answers the value it is given, or its
 * default when that is null.
 */
class ConfigFlag<T : Any>(
    @JvmField val name: String,
    @JvmField val defaultValue: T,
) {
    fun get(value: T?): T = value ?: defaultValue
}

object ConfigKeys {
    /** The first record of a batch is taken whatever its size. */
    @JvmField
    val allowOversizedFirstRecord = ConfigFlag("allow_oversized_first_record", false)

    /** Upper bound (exclusive) of the summed record sizes of one batch. */
    @JvmField
    val maxBatchTotal = ConfigFlag("max_batch_total", 65536)

    /** Most records in one batch. */
    @JvmField
    val maxBatchCount = ConfigFlag("max_batch_count", 100)
}

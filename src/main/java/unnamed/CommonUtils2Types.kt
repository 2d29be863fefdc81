package unnamed

/**
 * The decoder CommonUtils2's key and IV helpers read their hidden strings through. Those strings are
 * the code's own hidden text: no working decoder stands here, so decoding is refused.
 */
object Base64Decoder {
    @JvmStatic
    fun decode(text: String): ByteArray = throw UnsupportedOperationException("Base64Decoder.decode")
}

/** computeQuantityStats's schedule note: R.string.x_delay or x_in_advance and the quantity it formats (QuantityDataHeadlineModel.scheduleDelta). */
data class ScheduleDelta(@JvmField val formatRes: Int, @JvmField val formatArg: String)

/** Which total the quantity data headline labels, by the task's reset cycle. */
enum class QuantityTotalKind { Current, DailyTotal, WeeklyTotal, MonthlyTotal }

/** Whether the quantity lags (Delayed) or leads (Ahead) the value expected on the day (QuantityScheduleDeltaPlan.token). */
enum class ScheduleToken { Delayed, Ahead }

typealias DeltaDirection = ScheduleToken

/** The distance from the expected value and its direction. */
typealias QuantityDelta = QuantityScheduleDeltaPlan

/** computeQuantityStats's figures: the total kind, the value, its progress percent, the unit and the schedule delta. */
data class QuantityProgressState(
    val kind: QuantityTotalKind,
    val value: Double,
    val rate: Double,
    val unit: String?,
    val delta: QuantityDelta?,
)

/** A quantity without trailing zeros, with its unit when there is one (TextFormats.formatQuantity). */
fun Double.formatOrNd(unit: String?): String = TextFormats.formatQuantity(this, unit)

package unnamed

import com.fenlania.relax.utils.StringUtils

/**
 * Text of a quantity task's progress on the widgets, for example "3/5 km": the value of the day,
 * the target and, when the task has one, its unit. Numbers drop trailing zeros (38.50 -> 38.5).
 */
object TextFormats {
    @JvmStatic
    fun progressText(value: Double, target: Double, unit: String?): String = buildString {
        append(StringUtils.quantityValueToString(value))
        append("/")
        append(StringUtils.quantityValueToString(target))
        if (unit != null) {
            append(" ")
            append(unit)
        }
    }

    /** A quantity with its unit when there is one, for example "38.5 km" (the task-done dialog's total). */
    @JvmStatic
    fun formatQuantity(value: Double, unit: String?): String = buildString {
        append(StringUtils.quantityValueToString(value))
        if (unit != null) {
            append(" ")
            append(unit)
        }
    }
}

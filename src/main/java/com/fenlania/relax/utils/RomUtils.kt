/*
 * Reports whether the lowercased device manufacturer equals one of the listed names, ignoring
 * case.
 */
package com.fenlania.relax.utils

import android.os.Build
import java.util.Locale

class RomUtils {
    companion object {
        private val xiaomiManufacturers = listOf(
            "xiaomi",
            "redmi",
        )

        fun isMIUI(): Boolean {
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
            return xiaomiManufacturers.any { it.equals(manufacturer, true) }
        }
    }
}

/*
 * Converts a LocalDate to and from text in the pattern yyyy/MM/dd, passing null through unchanged
 * in both directions.
 */
package com.fenlania.relax.data.db.converter

import com.fenlania.relax.utils.CrashlyticsUtils
import java.text.ParseException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateStringConverter {
    companion object {
        /**
         * One immutable formatter serves every call, so parsing and formatting share the same
         * pattern and a stored string reads back as the same date.
         */
        private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        @JvmStatic
        fun toLocalDate(dateString: String?): LocalDate? {
            return try {
                dateString?.run {
                    LocalDate.parse(dateString, formatter)
                }
            } catch (e: ParseException) {
                CrashlyticsUtils.logException(e)
                null
            }
        }

        @JvmStatic
        fun toDateString(date: LocalDate?): String? {
            return date?.format(formatter)
        }
    }
}

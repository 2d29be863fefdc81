/*
 * Holds a goal's date range (an enabled flag plus start and end dates) and converts it to and from
 * JSON text. Both directions go through one shared Gson instance.
 */
package com.fenlania.relax.activity.create_edit_goal

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate

data class DateInfo(
    val enabled: Boolean,
    val startDate: LocalDate,
    val endDate: LocalDate
) {
    companion object {
        /**
         * The instance is built once per class and registers DateInfoAdapter for DateInfo, so
         * fromJson and toJson both use that adapter.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DateInfo::class.java, DateInfoAdapter())
            .create()

        fun fromJson(json: String): DateInfo {
            return gson.fromJson(json, DateInfo::class.java)
        }

        fun toJson(dateInfo: DateInfo): String {
            return gson.toJson(dateInfo)
        }
    }
}

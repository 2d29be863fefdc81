/*
 * Stores a timer's task id, type and status, and converts it to and from JSON. A single Gson
 * instance, built once in the companion object, is shared by both conversions and has adapters
 * registered for TimerType and TimerStatus.
 */
package com.fenlania.relax.activity.timer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.UUID

data class TimerState(
    val taskId: UUID,
    val type: TimerType,
    val status: TimerStatus
) {
    companion object {
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(TimerType::class.java, TimerTypeAdapter())
            .registerTypeAdapter(TimerStatus::class.java, TimerStatusAdapter())
            .create()

        fun fromJson(json: String): TimerState {
            return gson.fromJson(json, TimerState::class.java)
        }

        fun toJson(timerState: TimerState): String {
            return gson.toJson(timerState)
        }
    }
}

/*
 * Converts the sealed TimerStatus states to and from Gson JSON objects. serialize writes a
 * "status" string naming the variant, plus that variant's own fields. deserialize switches on the
 * same string to rebuild the matching variant. The key names and status strings in both methods
 * must stay identical, including the spelling "elapsedMillSeconds", or JSON written earlier will
 * no longer read back.
 */
package com.fenlania.relax.activity.timer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.UUID

class TimerStatusAdapter : JsonSerializer<TimerStatus>, JsonDeserializer<TimerStatus> {
    override fun serialize(
        src: TimerStatus,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        // Example: Paused(1000, 500) becomes
        // {"status":"Paused","startTimeStamp":1000,"elapsedMillSeconds":500}. NotStarted writes
        // only the status key, and only Running carries resumeTimeInfo.
        when (src) {
            is TimerStatus.NotStarted -> {
                jsonObject.addProperty("status", "NotStarted")
            }

            is TimerStatus.Running -> {
                jsonObject.addProperty("status", "Running")
                jsonObject.addProperty("startTimeStamp", src.startTimeStamp)
                jsonObject.addProperty("elapsedMillSeconds", src.elapsedMillSeconds)
                // The nested ResumeTimeInfo is handed to the context, so it is written with the
                // Gson setup that produced that context. deserialize reads it back the same way.
                jsonObject.add("resumeTimeInfo", context.serialize(src.resumeTimeInfo))
            }

            is TimerStatus.Paused -> {
                jsonObject.addProperty("status", "Paused")
                jsonObject.addProperty("startTimeStamp", src.startTimeStamp)
                jsonObject.addProperty("elapsedMillSeconds", src.elapsedMillSeconds)
            }

            is TimerStatus.Done -> {
                jsonObject.addProperty("status", "Done")
                // The UUID is stored as its string form and parsed back with UUID.fromString.
                jsonObject.addProperty("taskTimeLogId", src.taskTimeLogId.toString())
            }
        }
        return jsonObject
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TimerStatus {
        val jsonObject = json.asJsonObject
        // A status value outside the four names throws JsonParseException. A missing "status" or
        // field key fails earlier, because get returns null for an absent key.
        return when (jsonObject.get("status").asString) {
            "NotStarted" -> TimerStatus.NotStarted

            "Running" -> TimerStatus.Running(
                jsonObject.get("startTimeStamp").asLong,
                jsonObject.get("elapsedMillSeconds").asLong,
                context.deserialize(jsonObject.get("resumeTimeInfo"), ResumeTimeInfo::class.java)
            )

            "Paused" -> TimerStatus.Paused(
                jsonObject.get("startTimeStamp").asLong,
                jsonObject.get("elapsedMillSeconds").asLong
            )

            "Done" -> TimerStatus.Done(
                UUID.fromString(jsonObject.get("taskTimeLogId").asString)
            )

            else -> throw JsonParseException("Unknown status")
        }
    }
}

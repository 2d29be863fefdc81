/*
 * Converts DateInfo to and from a flat JSON object with the keys enabled, startDate and endDate.
 * Dates are written as text through LocalDate.toString, which gives ISO yyyy-MM-dd form, and are
 * read back with LocalDate.parse. Because the two formats match, a serialized value deserializes
 * to an equal DateInfo.
 */
package unnamed

import com.fenlania.relax.feature.create_edit_goal.DateInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate

class DateInfoTypeAdapter : JsonSerializer<DateInfo>, JsonDeserializer<DateInfo> {
    override fun serialize(
        src: DateInfo,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        jsonObject.addProperty("enabled", src.enabled)
        jsonObject.addProperty("startDate", src.startDate.toString())
        jsonObject.addProperty("endDate", src.endDate.toString())
        return jsonObject
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DateInfo {
        // A missing key makes get return null, and a badly formed date makes parse throw, so
        // either one fails the whole read.
        val jsonObject = json.asJsonObject
        return DateInfo(
            jsonObject.get("enabled").asBoolean,
            LocalDate.parse(jsonObject.get("startDate").asString),
            LocalDate.parse(jsonObject.get("endDate").asString)
        )
    }
}

/*
 * Converts notification items to and from Gson JSON objects. Serialization writes the required
 * fields, writes the channel through the registered FrequencyKind adapter, writes the purpose by
 * name, and writes the semantic identity and owner only when they are present. Deserialization
 * reads the same keys back. Absent optional keys come back as null, and a missing purpose falls
 * back to FlexibleReminder.
 */
package com.fenlania.relax.shared.notification;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.FrequencyKind;
import unnamed.ReminderMode;
import kotlin.text.StringsKt;

public final class NotificationItemJsonAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Object obj;
        String purposeName;
        ReminderMode valueOf;
        JsonObject asJsonObject = json.getAsJsonObject();
        JsonElement jsonElement = asJsonObject.get("purpose");
        // An absent purpose yields FlexibleReminder; a name that is present is passed to
        // ReminderMode.valueOf, and any failure there is not caught here.
        if (jsonElement == null || (purposeName = jsonElement.getAsString()) == null || (valueOf = ReminderMode.valueOf(purposeName)) == null) {
            valueOf = ReminderMode.FlexibleReminder;
        }
        // id, title, content and time are required: a missing key makes get return null, and the
        // following getAs call then fails.
        int asInt = asJsonObject.get("id").getAsInt();
        String asString = asJsonObject.get("title").getAsString();
        String asString2 = asJsonObject.get("content").getAsString();
        long asLong = asJsonObject.get("time").getAsLong();
        JsonElement jsonElement2 = asJsonObject.get("channel");
        SessionIdentity ownerIdentity = null;
        if (jsonElement2 == null) {
            obj = null;
        } else {
            // The channel is parsed by whatever adapter the calling Gson registered for
            // FrequencyKind; a missing key leaves it null.
            obj = context.deserialize(jsonElement2, FrequencyKind.class);
        }
        FrequencyKind frequencyKind = (FrequencyKind) obj;
        JsonElement jsonElement3 = asJsonObject.get("semanticIdentity");
        String asString3 = jsonElement3 != null ? jsonElement3.getAsString() : null;
        JsonElement jsonElement4 = asJsonObject.get("ownerUserId");
        // For both owner fields, an explicit JSON null is treated the same as a missing key.
        JsonElement ownerUserIdElement = jsonElement4 == null ? null : jsonElement4 instanceof JsonNull ? null : jsonElement4;
        String asString4 = ownerUserIdElement == null ? null : ownerUserIdElement.getAsString();
        JsonElement jsonElement5 = asJsonObject.get("ownerEpoch");
        JsonElement ownerEpochElement = jsonElement5 == null ? null : jsonElement5 instanceof JsonNull ? null : jsonElement5;
        Long asLong2 = ownerEpochElement == null ? null : Long.valueOf(ownerEpochElement.getAsLong());
        // The owner is only restored when both a non-blank user id and a non-negative epoch are present
        if (asString4 != null && !StringsKt.isBlank(asString4) && asLong2 != null && asLong2.longValue() >= 0L) {
            long longValue = asLong2.longValue();
            ownerIdentity = new SessionIdentity(asString4, longValue);
        }
        return new NotificationReceiver.NotificationItem(asInt, asString, asString2, asLong, frequencyKind, valueOf, asString3, ownerIdentity);
    }

    @Override
    public final JsonObject serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        NotificationReceiver.NotificationItem item = (NotificationReceiver.NotificationItem) src;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", item.getId());
        jsonObject.addProperty("title", item.getTitle());
        jsonObject.addProperty("content", item.getContent());
        jsonObject.addProperty("time", item.getTime());
        FrequencyKind channel = item.getChannel();
        // Unlike the optional fields below, channel is always added, and its value comes from the
        // FrequencyKind adapter.
        jsonObject.add("channel", context.serialize(channel, FrequencyKind.class));
        // Written by name so that the valueOf lookup in deserialize can read it back.
        jsonObject.addProperty("purpose", item.getPurpose().name());
        String semanticIdentity = item.getSemanticIdentity();
        // Optional fields are left out rather than written as null; deserialize reads their
        // absence back as null.
        if (semanticIdentity != null) {
            jsonObject.addProperty("semanticIdentity", semanticIdentity);
        }
        SessionIdentity ownerIdentity = item.getOwnerIdentity();
        if (ownerIdentity != null) {
            jsonObject.addProperty("ownerUserId", ownerIdentity.getUserId());
            // Both owner fields are written together, and reading them back keeps the owner only
            // if the id is non-blank and the epoch is zero or more.
            jsonObject.addProperty("ownerEpoch", ownerIdentity.getEpoch());
        }
        return jsonObject;
    }
}

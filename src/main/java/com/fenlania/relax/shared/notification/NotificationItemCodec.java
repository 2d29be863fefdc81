/*
 * Builds a Gson instance that can read notification items and the frequency kind nested in them,
 * and parses one item from its JSON string.
 */
package com.fenlania.relax.shared.notification;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import unnamed.FrequencyKind;
import unnamed.MultiTypeJsonAdapter;

public final class NotificationItemCodec {

    public final Gson gson;

    public NotificationItemCodec() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The item adapter hands the channel field to this adapter, so both must be registered on
        // the same builder.
        gsonBuilder.registerTypeAdapter(FrequencyKind.class, new MultiTypeJsonAdapter(0));
        gsonBuilder.registerTypeAdapter(NotificationReceiver.NotificationItem.class, new NotificationItemJsonAdapter());
        this.gson = gsonBuilder.create();
    }

    public final NotificationReceiver.NotificationItem fromJson(String json) {
        return this.gson.fromJson(json, NotificationReceiver.NotificationItem.class);
    }
}

package com.fenlania.relax.shared.notification;

import unnamed.FrequencyKind;
import unnamed.Gson;
import unnamed.GsonBuilder;
import unnamed.MultiTypeJsonAdapter;
import unnamed.PrimitiveWrapperMap;

/**
 * Holds one Gson configured for NotificationItem. Both adapters must be registered before
 * create(), because the built instance does not see later registrations.
 */
public final class NotificationItemCodec {

    public final Gson gson;

    public NotificationItemCodec() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(FrequencyKind.class, new MultiTypeJsonAdapter(0));
        gsonBuilder.registerTypeAdapter(NotificationReceiver.NotificationItem.class, new NotificationItemJsonAdapter());
        this.gson = gsonBuilder.create();
    }

    /**
     * Parses a single item through NotificationItemJsonAdapter. Its field rules apply to every
     * string passed in.
     */
    public final NotificationReceiver.NotificationItem fromJson(String json) {
        Object fromJson = this.gson.fromJson(json, NotificationReceiver.NotificationItem.class);
        // Primitive target types are cast through their wrapper class
        Class cls = (Class) PrimitiveWrapperMap.wrapperTypes.get(NotificationReceiver.NotificationItem.class);
        if (cls == null) {
            cls = NotificationReceiver.NotificationItem.class;
        }
        Object cast = cls.cast(fromJson);
        return (NotificationReceiver.NotificationItem) cast;
    }
}

/*
 * Function object that parses a JSON string into a notification item by calling fromJson on the
 * NotificationItemCodec held as its receiver.
 */
package com.fenlania.relax.shared.notification;

import unnamed.NoReceiverFunctionReference;
import unnamed.ResultMapper;

public final class NotificationItemParseReference extends NoReceiverFunctionReference implements ResultMapper {
    public NotificationItemParseReference(int arity, int flags, Class cls, Object receiver, String name, String signature) {
        super(arity, flags, cls, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object p0) {
        String json = (String) p0;
        // The receiver given to the constructor must be a NotificationItemCodec, or this cast
        // fails.
        NotificationItemCodec notificationItemCodec = (NotificationItemCodec) this.receiver;
        return notificationItemCodec.fromJson(json);
    }
}

/*
 * Client-side Binder proxy for the measurement event handler interface. Each method marshals its
 * arguments into a Parcel and sends a transaction through the base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends w77 implements qh7 {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 2);
    }

    @Override
    public final int f() {
        // Transaction code 2 returns an int read from the reply parcel, and the parcel is recycled
        // before the value is returned.
        Parcel reply = b(c(), 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void h(String realm, String eventName, Bundle bundle, long scheduledTimeMillis) {
        // Arguments are written in a fixed order: realm, event name, bundle, time. That order must
        // match how the receiver reads them. The parcel is then sent as transaction code 1.
        Parcel data = c();
        data.writeString(realm);
        data.writeString(eventName);
        sg7.b(data, bundle);
        data.writeLong(scheduledTimeMillis);
        I(data, 1);
    }
}

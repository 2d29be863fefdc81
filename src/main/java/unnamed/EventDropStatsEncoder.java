/*
 * Encodes a dropped-events record into an object encoder context as two fields, a count and then a
 * reason. The two field descriptors are built once in the static block and shared by the singleton
 * INSTANCE. a(...) casts both arguments and writes the fields in that fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class EventDropStatsEncoder implements tz2 {
    public static final EventDropStatsEncoder INSTANCE = new EventDropStatsEncoder();
    public static final t21 EVENTS_DROPPED_COUNT_DESCRIPTOR;
    public static final t21 REASON_DESCRIPTOR;

    static {
        // Each descriptor gets an unmodifiable property map keyed by zd3.class. The map holds a dg
        // built from 1 for the count and from 3 for the reason.
        dg countTag = new dg(1);
        HashMap countProperties = new HashMap<>();
        countProperties.put(zd3.class, countTag);
        EVENTS_DROPPED_COUNT_DESCRIPTOR = new t21("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(countProperties)));
        dg reasonTag = new dg(3);
        HashMap reasonProperties = new HashMap<>();
        reasonProperties.put(zd3.class, reasonTag);
        REASON_DESCRIPTOR = new t21("reason", Collections.unmodifiableMap(new HashMap<>(reasonProperties)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        zb2 droppedEvents;
        uz2 objectEncoderContext;

        droppedEvents = (zb2) obj;
        objectEncoderContext = (uz2) obj2;
        // The first argument must be a zb2 and the second a uz2, or the casts throw
        // ClassCastException. The count goes through g and the reason through a.
        objectEncoderContext.g(EVENTS_DROPPED_COUNT_DESCRIPTOR, droppedEvents.a);
        objectEncoderContext.a(REASON_DESCRIPTOR, droppedEvents.b);
    }
}

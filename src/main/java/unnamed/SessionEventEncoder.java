/*
 * Singleton encoder that writes a session event as six fields in a fixed order: timestamp, type,
 * app, device, log and rollouts. The input must be a SessionEventValue and the context an
 * EncoderContext, or the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class SessionEventEncoder implements ValueEncoder {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldKey TIMESTAMP_KEY = FieldKey.of("timestamp");
    public static final FieldKey TYPE_KEY = FieldKey.of("type");
    public static final FieldKey APP_KEY = FieldKey.of("app");
    public static final FieldKey DEVICE_KEY = FieldKey.of("device");
    public static final FieldKey LOG_KEY = FieldKey.of("log");
    public static final FieldKey ROLLOUTS_KEY = FieldKey.of("rollouts");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The timestamp is the only field written with addLong, as a primitive long; the other
        // five go through add as object values.
        encoderContext.addLong(TIMESTAMP_KEY, ((SessionEventValue) sessionEvent).timestamp);
        SessionEventValue eventValue = (SessionEventValue) sessionEvent;
        encoderContext.add(TYPE_KEY, eventValue.type);
        encoderContext.add(APP_KEY, eventValue.app);
        encoderContext.add(DEVICE_KEY, eventValue.device);
        encoderContext.add(LOG_KEY, eventValue.log);
        encoderContext.add(ROLLOUTS_KEY, eventValue.rollouts);
    }
}

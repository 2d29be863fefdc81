/*
 * Singleton encoder that writes the `logSource` and `logEventDropped` fields of a `LogEventRecord`
 * into an `ObjectEncoderContext`. It uses two field keys that are built once in the static
 * initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventEncoder2 implements SessionCallback {

    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    public static final EncodingKey LOG_SOURCE;
    public static final EncodingKey LOG_EVENT_DROPPED;

    static {
        // Each key carries an unmodifiable map from `LogEventMessage.class` to its own
        // `ConstantEncoder`, with arguments 1 and 2. The map is copied before it is wrapped, so
        // the local HashMap cannot change the key afterwards.
        ConstantEncoder logSourceEncoder = new ConstantEncoder(1);
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(LogEventMessage.class, logSourceEncoder);
        LOG_SOURCE = new EncodingKey("logSource", Collections.unmodifiableMap(new HashMap<>(logSourceProperties)));
        ConstantEncoder logEventDroppedEncoder = new ConstantEncoder(2);
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(LogEventMessage.class, logEventDroppedEncoder);
        LOG_EVENT_DROPPED = new EncodingKey("logEventDropped", Collections.unmodifiableMap(new HashMap<>(logEventDroppedProperties)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The unchecked casts throw ClassCastException if the caller passes any other record or
        // context type. The fields are added in a fixed order: logSource first.
        LogEventRecord logEventRecord = (LogEventRecord) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(LOG_SOURCE, logEventRecord.logSource);
        objectEncoderContext.add(LOG_EVENT_DROPPED, logEventRecord.logEventDropped);
    }
}

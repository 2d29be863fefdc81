/*
 * A shared, stateless encoder that writes one crash frame into an event context. It writes five
 * fields, each under a named key built once when the class loads: pc and offset as longs, symbol
 * and file as objects, and importance as an int. Any argument that is not a CrashFrame/FrameData
 * and SessionEventContext pair throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class FrameEncoder implements SessionCallback {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    public static final EncodingKey pc_DESCRIPTOR = EncodingKey.of("pc");
    public static final EncodingKey symbol_DESCRIPTOR = EncodingKey.of("symbol");
    public static final EncodingKey file_DESCRIPTOR = EncodingKey.of("file");
    public static final EncodingKey offset_DESCRIPTOR = EncodingKey.of("offset");
    public static final EncodingKey importance_DESCRIPTOR = EncodingKey.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SessionEventContext eventContext = (SessionEventContext) obj2;
        // Fields are written in a fixed order: pc, symbol, file, offset, importance.
        eventContext.addLong(pc_DESCRIPTOR, ((FrameData) ((CrashFrame) obj)).pc);
        eventContext.addObject(symbol_DESCRIPTOR, ((FrameData) ((CrashFrame) obj)).symbol);
        eventContext.addObject(file_DESCRIPTOR, ((FrameData) ((CrashFrame) obj)).file);
        eventContext.addLong(offset_DESCRIPTOR, ((FrameData) ((CrashFrame) obj)).offset);
        eventContext.addInt(importance_DESCRIPTOR, ((FrameData) ((CrashFrame) obj)).importance);
    }
}

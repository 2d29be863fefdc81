/*
 * Singleton SessionCallback that writes a session report field by field under fixed EncodingKey
 * names. The keys are built once at class load and reused for every encode. encode casts the value
 * to SessionReport, reads it as SessionReportData, and passes each field with its key to the uz2
 * context in a fixed order from generator to generatorType.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements SessionCallback {
    public static final SessionEncoder INSTANCE;
    public static final EncodingKey generatorKey;
    public static final EncodingKey identifierKey;
    public static final EncodingKey appQualitySessionIdKey;
    public static final EncodingKey startedAtKey;
    public static final EncodingKey endedAtKey;
    public static final EncodingKey crashedKey;
    public static final EncodingKey appKey;
    public static final EncodingKey userKey;
    public static final EncodingKey osKey;
    public static final EncodingKey deviceKey;
    public static final EncodingKey eventsKey;
    public static final EncodingKey generatorTypeKey;

    static {
        INSTANCE = new SessionEncoder();
        generatorKey = EncodingKey.of("generator");
        identifierKey = EncodingKey.of("identifier");
        appQualitySessionIdKey = EncodingKey.of("appQualitySessionId");
        startedAtKey = EncodingKey.of("startedAt");
        endedAtKey = EncodingKey.of("endedAt");
        crashedKey = EncodingKey.of("crashed");
        appKey = EncodingKey.of("app");
        userKey = EncodingKey.of("user");
        osKey = EncodingKey.of("os");
        deviceKey = EncodingKey.of("device");
        eventsKey = EncodingKey.of("events");
        generatorTypeKey = EncodingKey.of("generatorType");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a SessionReportData and the context a uz2; anything else fails the
        // cast with ClassCastException.
        SessionReport session = (SessionReport) value;
        uz2 encoderContext = (uz2) context;
        encoderContext.a(generatorKey, ((SessionReportData) session).generator);
        SessionReportData data = (SessionReportData) session;
        // The identifier goes out as bytes in ReportCharset.charset rather than as a string.
        byte[] identifierBytes = data.identifier.getBytes(ReportCharset.charset);
        encoderContext.a(identifierKey, identifierBytes);
        encoderContext.a(appQualitySessionIdKey, data.appQualitySessionId);
        // startedAt, crashed and generatorType go through the context's g, d and e calls instead
        // of a; each key is written once per report.
        encoderContext.g(startedAtKey, data.startedAt);
        encoderContext.a(endedAtKey, data.endedAt);
        encoderContext.d(crashedKey, data.crashed);
        encoderContext.a(appKey, data.app);
        encoderContext.a(userKey, data.user);
        encoderContext.a(osKey, data.os);
        encoderContext.a(deviceKey, data.device);
        encoderContext.a(eventsKey, data.events);
        encoderContext.e(generatorTypeKey, data.generatorType);
    }
}

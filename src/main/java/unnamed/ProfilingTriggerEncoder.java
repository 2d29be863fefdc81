/*
 * Singleton encoder that writes a profiling event's trigger under the "profilingTrigger" key of
 * the encoder context passed with it.
 */
package unnamed;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements SessionCallback {
    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();
    public static final EncodingKey PROFILING_TRIGGER_KEY = EncodingKey.of("profilingTrigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProfilingEvent event = (ProfilingEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The event is read through ProfilingEventData, so a ProfilingEvent of any other type
        // fails the cast.
        ProfilingTrigger2 trigger = ((ProfilingEventData) event).trigger;
        encoderContext.add(PROFILING_TRIGGER_KEY, trigger);
    }
}

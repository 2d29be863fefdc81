/*
 * Shared encoder that writes a ThreadSnapshot's name, importance and frames, in that order, under
 * three keys created once at class load.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements SessionCallback {
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    public static final EncodingKey NAME_KEY = EncodingKey.of("name");
    public static final EncodingKey IMPORTANCE_KEY = EncodingKey.of("importance");
    public static final EncodingKey FRAMES_KEY = EncodingKey.of("frames");

    public StackFrameEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // value must be a ThreadSnapshot, since both casts are applied to it; anything else fails
        // with ClassCastException. importance goes through addInt, and the other two fields
        // through add.
        ThreadSnapshotBase memoryProfiler = (ThreadSnapshotBase) value;
        uz2 memoryProfilerCallBack = (uz2) target;
        String string2 = ((ThreadSnapshot) memoryProfiler).name;
        memoryProfilerCallBack.add(NAME_KEY, string2);
        int n = ((ThreadSnapshot) memoryProfiler).importance;
        memoryProfilerCallBack.addInt(IMPORTANCE_KEY, n);
        memoryProfilerCallBack.add(FRAMES_KEY, ((ThreadSnapshot) memoryProfiler).frames);
    }
}

/*
 * Serialises a process-info record field by field into an encoding context. Each field is written
 * under a named EncodingKey, and the four keys are built once as static constants.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements SessionCallback {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final EncodingKey processNameKey = EncodingKey.of("processName");
    public static final EncodingKey pidKey = EncodingKey.of("pid");
    public static final EncodingKey importanceKey = EncodingKey.of("importance");
    public static final EncodingKey defaultProcessKey = EncodingKey.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, and the holder is cast again to ProcessDetails
        // to read its fields. Passing other types throws ClassCastException.
        ProcessInfoHolder processInfoHolder = (ProcessInfoHolder) obj;
        uz2 context = (uz2) obj2;
        String processName = ((ProcessDetails) processInfoHolder).processName;
        // Fields are written in a fixed order: processName, pid, importance, then defaultProcess.
        context.a(processNameKey, processName);
        context.e(pidKey, ((ProcessDetails) processInfoHolder).pid);
        context.e(importanceKey, ((ProcessDetails) processInfoHolder).importance);
        context.d(defaultProcessKey, ((ProcessDetails) processInfoHolder).defaultProcess);
    }
}

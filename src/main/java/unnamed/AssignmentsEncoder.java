/*
 * Encodes a RolloutsInfo by writing its rollout assignment list under the "assignments" key of the
 * supplied EncoderContext; the single INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements SessionCallback {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final EncodingKey assignmentsField = EncodingKey.of("assignments");

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        RolloutsInfo value = (RolloutsInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj1;
        // Throws ClassCastException unless the value is a RolloutsInfoImpl.
        List assignments = ((RolloutsInfoImpl) value).rolloutAssignments;
        encoderContext.add(assignmentsField, assignments);
    }
}

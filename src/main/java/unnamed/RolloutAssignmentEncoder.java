/*
 * Encodes a rollout assignment field by field into an ObjectEncoderContext, using one shared
 * INSTANCE and four static descriptors named after the fields. The fields are added in the order
 * rolloutVariant, parameterKey, parameterValue, templateVersion.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements SessionCallback {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final EncodingKey parameterKeyDescriptor = EncodingKey.a("parameterKey");
    public static final EncodingKey parameterValueDescriptor = EncodingKey.a("parameterValue");
    public static final EncodingKey rolloutVariantDescriptor = EncodingKey.a("rolloutVariant");
    public static final EncodingKey templateVersionDescriptor = EncodingKey.a("templateVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(rolloutVariantDescriptor, ((RolloutAssignmentImpl) rolloutAssignment).rolloutVariant);
        RolloutAssignmentImpl rolloutAssignmentImpl = (RolloutAssignmentImpl) rolloutAssignment;
        objectEncoderContext.add(parameterKeyDescriptor, rolloutAssignmentImpl.parameterKey);
        objectEncoderContext.add(parameterValueDescriptor, rolloutAssignmentImpl.parameterValue);
        objectEncoderContext.add(templateVersionDescriptor, rolloutAssignmentImpl.templateVersion);
    }
}

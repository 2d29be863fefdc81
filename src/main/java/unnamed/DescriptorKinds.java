package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The serial kinds that the json internals compare a descriptor's kind with.
 */
public final class DescriptorKinds {
    /** A class descriptor, the only kind a naming strategy applies to (ResultUnwrapper.verifyNonNull). */
    public static final SerialKind referenceKind = StructureKind.CLASS.INSTANCE;

    /** An enum descriptor, which may key a map like a primitive (AppUtils2). */
    public static final SerialKind enumKind = SerialKind.ENUM.INSTANCE;

    private DescriptorKinds() {
    }
}

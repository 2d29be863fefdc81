package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum verifier of ReminderSettingsProto's mode field: a stored number is in range when
 * getMode() maps it to a known value.
 */
public final class ProtoFieldType {
    public static final Internal.EnumVerifier VERIFIER = number -> number >= 0 && number <= 6;

    private ProtoFieldType() {
    }
}

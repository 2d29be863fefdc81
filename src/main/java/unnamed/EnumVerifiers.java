package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum verifiers of SettingsMessage3's enum fields: a stored number is in range when
 * getKind()/getMode() map it to a known value.
 */
public final class EnumVerifiers {
    public static final Internal.EnumVerifier KIND_VERIFIER = number -> number >= 0 && number <= 4;
    public static final Internal.EnumVerifier MODE_VERIFIER = number -> number >= 0 && number <= 2;

    private EnumVerifiers() {
    }
}

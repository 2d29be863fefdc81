package unnamed;

import com.google.protobuf.Internal;

/**
 * The enum verifier of ProtoMessage's repeated enum field (zzj). The decompiled message info hides
 * the enum, so no value is known to be out of range: every number read is kept.
 */
public final class ElementVerifier implements Internal.EnumVerifier {
    public static final ElementVerifier instance = new ElementVerifier();

    private ElementVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}

package unnamed;

import java.io.IOException;

/**
 * Stateless shared encoder that writes the two network fields, networkType then mobileSubtype,
 * under fixed field names.
 */
public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        NetworkConnectionInfo info = (NetworkConnectionInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Reads the fields of the final info class directly, so any other NetworkConnectionInfo2
        // implementation fails at the cast above with ClassCastException.
        NetworkType networkType = info.networkType;
        objectEncoderContext.add(networkTypeKey, networkType);
        MobileSubtype mobileSubtype = info.mobileSubtype;
        objectEncoderContext.add(mobileSubtypeKey, mobileSubtype);
    }
}

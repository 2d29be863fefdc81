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
        // Reads the generated AutoValue subclass directly, so any other NetworkConnectionInfo
        // implementation fails here with ClassCastException.
        NetworkType networkType = ((AutoValue_NetworkConnectionInfo) info).networkType;
        objectEncoderContext.add(networkTypeKey, networkType);
        MobileSubtype mobileSubtype = ((AutoValue_NetworkConnectionInfo) info).mobileSubtype;
        objectEncoderContext.add(mobileSubtypeKey, mobileSubtype);
    }
}

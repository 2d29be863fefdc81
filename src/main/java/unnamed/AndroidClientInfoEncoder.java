/*
 * Encodes a client-info value into a field-keyed encoder context: one shared stateless instance
 * writes a client type under "clientType", then the value's android client info under
 * "androidClientInfo".
 */
package unnamed;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements SessionCallback
{
    public static final AndroidClientInfoEncoder INSTANCE;
    public static final EncodingKey clientTypeKey;
    public static final EncodingKey androidClientInfoKey;
    
    static {
        INSTANCE = new AndroidClientInfoEncoder();
        clientTypeKey = EncodingKey.of("clientType");
        androidClientInfoKey = EncodingKey.of("androidClientInfo");
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both casts throw ClassCastException if the encoder is handed any other object or context
        // type.
        final dz clientInfo = (dz)o;
        final uz2 encoderContext = (uz2)o2;
        ((ClientInfoValue)clientInfo).getClass();
        // The client type written is the same constant for every input; only the android client
        // info is taken from the value.
        cz clientType = cz.ANDROID_FIREBASE;
        encoderContext.add(AndroidClientInfoEncoder.clientTypeKey, clientType);
        final ej androidClientInfo = ((ClientInfoValue)clientInfo).androidClientInfo;
        encoderContext.add(AndroidClientInfoEncoder.androidClientInfoKey, androidClientInfo);
    }
}

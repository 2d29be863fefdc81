/*
 * Singleton encoder that writes a privacy context's prequest value under the field key prequest.
 * The context must be a PrivacyContextValue, or the cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ValueEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldKey PREQUEST_KEY = FieldKey.of("prequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PRequestContext prequestContext = ((PrivacyContextValue) ((PrivacyContext) obj)).prequest;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(PREQUEST_KEY, prequestContext);
    }
}

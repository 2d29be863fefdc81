/*
 * Stateless singleton that encodes a record by writing its identifier field under the key
 * "identifier".
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements SessionCallback {

    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

    public static final EncodingKey IDENTIFIER = EncodingKey.of("identifier");

    /**
     * The record must be an IdentifiedRecordImpl and the sink an EncoderContext, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(IDENTIFIER, ((IdentifiedRecordImpl) ((IdentifiedRecord) obj)).identifier);
    }
}

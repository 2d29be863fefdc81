/*
 * Encodes an experiment-ids object as two byte-array fields, clearBlob then encryptedBlob, through
 * the shared INSTANCE. The field keys are created once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class EncryptedBlobEncoder implements SessionCallback {
    public static final EncryptedBlobEncoder INSTANCE;
    public static final EncodingKey clearBlobKey;
    public static final EncodingKey encryptedBlobKey;

    static {
        INSTANCE = new EncryptedBlobEncoder();
        clearBlobKey = EncodingKey.of("clearBlob");
        encryptedBlobKey = EncodingKey.of("encryptedBlob");
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The input must be an ExperimentIds2 that is also an ExperimentIds, and the output an
        // EncoderOutput; anything else throws ClassCastException.
        ExperimentIds2 experimentIds2 = (ExperimentIds2)object;
        EncoderOutput output = (EncoderOutput)object2;
        byte[] blob = ((ExperimentIds)experimentIds2).clearBlob;
        output.add(clearBlobKey, blob);
        blob = ((ExperimentIds)experimentIds2).encryptedBlob;
        output.add(encryptedBlobKey, blob);
    }
}

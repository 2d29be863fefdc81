/*
 * Encodes a log request batch by writing its logRequests list under the single field logRequest.
 * INSTANCE is a shared encoder without state, and the batch must be a LogRequestBatchImpl or the
 * cast fails.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder  implements SessionCallback {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final EncodingKey LOG_REQUEST_FIELD = EncodingKey.of("logRequest");

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        LogRequestBatch logRequestBatch = (LogRequestBatch) o;
        EncoderContext encoderContext = (EncoderContext) o2;
        ArrayList logRequests = ((LogRequestBatchImpl) logRequestBatch).logRequests;
        encoderContext.add(LOG_REQUEST_FIELD, logRequests);
    }
}

package unnamed;

import java.io.IOException;

/**
 * The schema of one message class of the protobuf-lite copy: makes its instances and writes
 * them field by field to a writer.
 */
public interface MessageFactory {

    Object newInstance();

    /** Makes the message immutable once parsing is done. */
    void finish(Object message);

    void writeTo(Object message, EffectExecutor writer) throws IOException;
}

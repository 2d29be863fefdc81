/*
 * A protobuf-lite builder that passes the message it is given to the base Builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ScopedWrapper extends GeneratedMessageLite.Builder {
    public ScopedWrapper(GeneratedMessageLite message) {
        super(message);
    }
}

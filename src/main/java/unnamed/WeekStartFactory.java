/*
 * Protocol Buffers lite builder created around the message passed to its constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WeekStartFactory extends GeneratedMessageLite.Builder {
    public WeekStartFactory(GeneratedMessageLite message) {
        super(message);
    }
}

/*
 * Protobuf lite message builder with no members of its own; it only hands its parent message to
 * the base builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class StateBinding extends GeneratedMessageLite.Builder {
    public StateBinding(GeneratedMessageLite parent) {
        super(parent);
    }
}

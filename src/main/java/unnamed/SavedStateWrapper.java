/*
 * Protobuf lite builder that starts from the given message instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SavedStateWrapper extends GeneratedMessageLite.Builder {

    public SavedStateWrapper(GeneratedMessageLite source) {
        super(source);
    }
}

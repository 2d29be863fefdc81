package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A protobuf-lite builder that only passes the given message to GeneratedMessageLite.Builder and
 * adds nothing of its own.
 */
public final class PreviewViewHolderDelegate extends GeneratedMessageLite.Builder {
    public PreviewViewHolderDelegate(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}

/*
 * Protobuf-lite builder whose getName returns the wrapped ConfigMessage's label; a wrapped
 * instance that is not a ConfigMessage makes that cast throw.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoNameAccessor extends GeneratedMessageLite.Builder {
    public final String getName() {
        return ((ConfigMessage) this.instance).getLabel();
    }

    public ProtoNameAccessor(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}

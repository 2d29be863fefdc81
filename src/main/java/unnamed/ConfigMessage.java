/*
 * Protocol-buffer lite message with a label, two flags and a count, plus presence bits read by
 * three has-methods. The class registers its default instance on load, and dynamicMethod serves
 * the library's generated-message operations from that instance, building the parser lazily.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int  presenceBits;
    private String label  = "";
    private boolean  enabled;
    private boolean  visible;
    private int count;

    static {
        ConfigMessage config = new ConfigMessage();
        DEFAULT_INSTANCE = config;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, config);
    }

    public final void setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // setLabel marks bit 1 of presenceBits, while hasAmount, hasNote and hasDueDate test bits
        // 2, 4 and 8 instead.
        this.presenceBits |= 1;
        this.label = value;
    }

    // Generated-message operations, selected by a one-based operation index.
    @Override
    public final Object dynamicMethod(MethodToInvoke operation, Object arg0, Object arg1) {
        // The enum ordinal selects the operation: 0 returns (byte) 1, 2 the message info, 3 a new
        // instance, 4 a ProtoNameAccessor over the default instance, 5 the default instance and 6
        // the parser; ordinal 1 and any other value reach throw null.
        int index = operation.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // An unlocked read of the volatile PARSER comes first, then a re-read
                            // under the class lock, so concurrent first callers share one
                            // DefaultInstanceBasedParser.
                            Parser parser = PARSER;
                            if (parser == null) {
                                Parser created;
                                synchronized (ConfigMessage.class) {
                                    created = PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoNameAccessor(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            Object[] fieldInfo = {"", "", "", "", ""};
            ConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance,
                    "",
                    fieldInfo);
        }
        return (byte) 1;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasAmount() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasNote() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasDueDate() {
        return (this.presenceBits & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }
}

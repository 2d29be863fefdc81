/*
 * Protobuf-lite message with a bit field, a text value and a long value. Its default instance is
 * built and registered when the class loads. dynamicMethod answers the runtime's requests by
 * ordinal: a flag byte, message info, a new instance, a builder, the default instance or a lazily
 * created parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private static final ProtoMessage2 defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    private String valueText;
    private long valueLong;

    public ProtoMessage2() {
        // Text starts as "" rather than null, so reads never see null.
        this.valueText = "";
    }

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        defaultInstance = instance;
        // Registering lets the protobuf runtime find this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new SavedStateWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                Parser localParser = parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second check inside the lock stops two threads from each creating one.
                if (localParser == null) {
                    synchronized (ProtoMessage2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Unlisted ordinals, including 1, end here; throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}

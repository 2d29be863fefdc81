/*
 * Protobuf-lite message with two string fields, text and label, both starting empty. The runtime
 * drives it through dynamicMethod, which answers each request by its ordinal with a fresh
 * instance, a builder, the shared default instance or a lazily made parser. The static block
 * builds that default and registers it for the class.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ModelMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final ModelMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    private String label = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ModelMessage();
            case 4:
                return new SavedStateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // The second check under the lock keeps two threads from each making a parser,
                    // and PARSER being volatile lets other threads see the finished one.
                    synchronized (ModelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        ModelMessage messageInstance = new ModelMessage();
        DEFAULT_INSTANCE = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(ModelMessage.class, messageInstance);
    }
}

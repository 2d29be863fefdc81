/*
 * An empty protobuf-lite message. The static block builds the shared default instance and
 * registers it with the runtime. The runtime then calls dynamicMethod for each thing it needs: the
 * message info, new instances, builders, the default instance and a parser made on first use.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The message in ProtoMessage's last message field (zzn).
 * Its fields are not known here: the decompiled message infos that name it hide every field
 * name, so it is built with none.
 */
public final class NestedMessage extends GeneratedMessageLite {
    private static final NestedMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        NestedMessage instance = new NestedMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NestedMessage.class, instance);
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The case numbers are GeneratedMessageLite.MethodToInvoke ordinals. For case 0, the
        // memoized initialized check, it answers 1, which means initialized.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // An empty info string and no objects describe a message with no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NestedMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first read of the volatile field skips the lock once a parser exists. The
                // second read, under the class lock, keeps two threads from each creating and
                // publishing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NestedMessage.class) {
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

    /** The message's builder. */
    public static final class Builder extends GeneratedMessageLite.Builder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

/*
 * A protobuf-lite message with no fields. The static block creates the single shared default
 * instance and registers it with GeneratedMessageLite before any caller can reach it.
 * dynamicMethod then answers the runtime's requests from that instance, and the Builder starts
 * from it as well.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * The message in ProtoMessage's first message field (zzk).
 * Its fields are not known here: the decompiled message infos that name it hide every field
 * name, so it is built with none.
 */
public final class SubMessage extends GeneratedMessageLite {
    private static final SubMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        SubMessage instance = new SubMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SubMessage.class, instance);
    }

    public static SubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Branches on the ordinal of the runtime's MethodToInvoke. 0 reports the message as
        // initialized (1), 2 builds message info with an empty object list, 3 and 4 make a fresh
        // instance and builder, and 5 hands back the shared default.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SubMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first callers create only one parser and later calls
                // skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SubMessage.class) {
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

/*
 * Lite protocol buffer message with a presence bit field, a boolean, a string and a repeated list,
 * whose schema is handed to the runtime as a message-info descriptor with ModelMessage as an extra
 * class. A static block creates and registers one shared default instance, and dynamicMethod
 * serves the runtime's requests for new instances, builders, that default or a parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class GoalMessage extends GeneratedMessageLite {
    private int bitField;
    private boolean active;
    private String name = "";
    private ProtobufList items = emptyProtobufList();
    private static final GoalMessage defaultInstance;
    private static volatile Parser defaultParser;

    static {
        GoalMessage defaultInstance_local = new GoalMessage();
        defaultInstance = defaultInstance_local;
        registerDefaultInstance(GoalMessage.class, defaultInstance_local);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke mode, Object arg0, Object arg1) {
        // Cases are chosen by the MethodToInvoke ordinal: 0 returns the byte 1, 2 builds the
        // message info, 3 a fresh message, 4 a SavedStateWrapper around the default, 5 the default
        // itself and 6 the parser. Any other ordinal, including 1, reaches throw null, which
        // raises NullPointerException.
        switch (mode.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects_local = {"", "", "", ModelMessage.class, ""};
                return newMessageInfo(defaultInstance, "", objects_local);
            case 3:
                return new GoalMessage();
            case 4:
                return new SavedStateWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field: the lock-free read serves the
                // common case, and the re-check under the class lock makes racing threads share
                // the one DefaultInstanceBasedParser that is stored.
                Parser localParser = defaultParser;
                if (localParser != null) {
                    return localParser;
                } else {
                    Class localClass = GoalMessage.class;
                    Class localClass2 = localClass;
                    synchronized (localClass2) {
                        Parser localParser2 = defaultParser;
                        localParser = localParser2;
                        if (localParser2 == null) {
                            localParser = new DefaultInstanceBasedParser(defaultInstance);
                            defaultParser = localParser;
                        }
                    }
                    return localParser;
                }
            default:
                throw null;
        }
    }

    /**
     * Starts as an empty string from its field initializer.
     */
    public final String getName() {
        return this.name;
    }
}

/*
 * Defines a message type with a name, a description and a details field, whose generated-message
 * operations are served by dispatchOperation. One default instance is created and registered when
 * the class loads, and the parser is built lazily from that instance and then shared by all
 * callers.
 */
package unnamed;

public final class AccountMessage extends GeneratedMessageBase {

    private static final AccountMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int  presenceBits;
    private String name  = "";
    private String description  = "";
    private AccountDetails details;

    static {
        AccountMessage account = new AccountMessage();
        DEFAULT_INSTANCE = account;
        GeneratedMessageBase.registerDefault(AccountMessage.class, account);
    }

    // Generated-message operations, selected by a one-based operation index.
    @Override
    public final Object dispatchOperation(int operation) {
        // The operation is shifted down by one before matching: 1 returns (byte) 1, 3 the layout,
        // 4 a new instance, 5 a builder, 6 the default instance and 7 the parser; 2 or any other
        // value reaches throw null.
        int index = operation - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // The volatile PARSER is read first without a lock; only when it is
                            // null is it re-read under the class lock, so concurrent first calls
                            // end up sharing one parser.
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                ProtoParser created;
                                synchronized (AccountMessage.class) {
                                    created = PARSER;
                                    if (created == null) {
                                        created = new DefaultMessageParser(DEFAULT_INSTANCE);
                                        PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new AccountMessageBuilder(DEFAULT_INSTANCE);
                }
                return new AccountMessage();
            }
            Object[] fieldInfo = {"", "", "", ""};
            AccountMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageLayout(defaultInstance,
                    "",
                    fieldInfo);
        }
        return (byte) 1;
    }
}

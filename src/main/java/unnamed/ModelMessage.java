package unnamed;

public final class ModelMessage extends GeneratedMessageBase {
    private static volatile ProtoParser PARSER;
    private static final ModelMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    private String label = "";

    @Override
    public final Object dispatchMethod(int method) {
        ProtoParser parser;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 2:
                return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ModelMessage();
            case 4:
                return new SavedStateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ModelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaultParser(DEFAULT_INSTANCE);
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
        GeneratedMessageBase.registerDefaultInstance(ModelMessage.class, messageInstance);
    }
}

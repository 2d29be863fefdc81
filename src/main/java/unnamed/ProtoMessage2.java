package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private static final ProtoMessage2 defaultInstance;
    private static volatile ProtoParser parser;
    private int bitField;
    private String valueText;
    private long valueLong;

    public ProtoMessage2() {
        this.valueText = "";
    }

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ClassProvider(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new SavedStateWrapper(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoMessage2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ProtoDefaultParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw null;
        }
    }
}

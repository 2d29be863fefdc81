package unnamed;

public final class SettingsMessage extends GeneratedMessageBase {
    private static final SettingsMessage defaultInstance;
    private static volatile ProtoParser parser;
    private int bitField;
    private boolean enabled;
    private String key;
    private long timestamp;
    private String value;

    static {
        SettingsMessage instance = new SettingsMessage();
        defaultInstance = instance;
        GeneratedMessageBase.registerDefault(SettingsMessage.class, instance);
    }

    public SettingsMessage() {
        String empty = "";
        this.key = empty;
        this.value = empty;
    }

    public static WeekStartFactory newBuilder() {
        return (WeekStartFactory) defaultInstance.newMutableInstance();
    }

    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        ProtoParser current;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                current = parser;
                                if (current == null) {
                                    synchronized (SettingsMessage.class) {
                                        current = parser;
                                        if (current == null) {
                                            current = new ProtoDefaultParser(defaultInstance);
                                            parser = current;
                                        }
                                    }

                                    return current;
                                } else {
                                    return current;
                                }
                            }
                        } else {
                            return defaultInstance;
                        }
                    } else {
                        return new WeekStartFactory(defaultInstance);
                    }
                } else {
                    return new SettingsMessage();
                }
            } else {
                Object[] objects = {"", "", "", "", ""};
                return new ClassProvider(defaultInstance, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    public final void setKey(String key) {
        this.bitField |= 1;
        this.key = key;
    }

    public final void setEnabled() {
        this.bitField |= 2;
        this.enabled = true;
    }

    public final void setValue(String value) {
        this.bitField |= 4;
        this.value = value;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField |= 8;
        this.timestamp = timestamp;
    }
}

/*
 * Protobuf-lite message with four fields: key, an enabled flag, value and timestamp. One default
 * instance is registered at class load, and a parser is created lazily. Each setter records its
 * field in bitField, so presence is tracked apart from the stored value. dynamicMethod is the lite
 * runtime's dispatch hook and answers according to the ordinal of the requested operation.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    private boolean enabled;
    private String key;
    private long timestamp;
    private String value;

    static {
        SettingsMessage instance = new SettingsMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, instance);
    }

    public SettingsMessage() {
        String empty = "";
        this.key = empty;
        this.value = empty;
    }

    public static WeekStartFactory newBuilder() {
        return (WeekStartFactory) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // By ordinal, 0 returns 1, 2 builds message info, 3 a new message, 4 a new builder, 5 the
        // default instance and 6 the parser. Any other ordinal, including 1, reaches throw null.
        int index = method.ordinal();
        Parser current;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                current = parser;
                                // Double-checked locking on the volatile field creates the parser
                                // at most once, even when threads race.
                                if (current == null) {
                                    synchronized (SettingsMessage.class) {
                                        current = parser;
                                        if (current == null) {
                                            current = new DefaultInstanceBasedParser(defaultInstance);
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
                return newMessageInfo(defaultInstance, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    public final void setKey(String key) {
        // Presence bits are 1 for key, 2 for enabled, 4 for value and 8 for timestamp.
        this.bitField |= 1;
        this.key = key;
    }

    /**
     * Can only set the flag to true, never back to false.
     */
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

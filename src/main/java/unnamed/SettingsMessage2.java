/*
 * Protobuf lite message whose single map field associates String keys with UserSettingsMessage
 * values. dynamicMethod answers the runtime's requests for message info, new instances, builders,
 * the shared default instance and a lazily built parser. Reads go through getRecordOrDefault, and
 * writes go through getMutableSettings, which swaps an immutable map for a mutable copy first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class SettingsMessage2 extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    // The field name is resolved reflectively through the message schema
    private MapFieldLite zzb = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int typeId = methodToInvoke.ordinal();
        // The ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as always
        // initialized (byte 1), 2 builds message info, 3 a fresh instance, 4 a builder around the
        // default, 5 the default, and 6 the parser.
        if (typeId != 0) {
            if (typeId != 2) {
                if (typeId != 3) {
                    if (typeId != 4) {
                        if (typeId != 5) {
                            if (typeId != 6) {
                                throw null;
                            }
                            Parser p = PARSER;
                            // Double-checked locking on the volatile PARSER creates the parser at
                            // most once, even when several threads make the first call together.
                            if (p == null) {
                                synchronized (SettingsMessage2.class) {
                                    p = PARSER;
                                    if (p == null) {
                                        p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = p;
                                    }
                                }
                            }
                            return p;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ScopedWrapper(DEFAULT_INSTANCE);
                }
                return new SettingsMessage2();
            }
            // The message info describes one map field whose entries have STRING keys and MESSAGE
            // values defaulting to UserSettingsMessage.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, UserSettingsMessage.getDefaultInstance())});
        }
        return (byte) 1;
    }

    public final UserSettingsMessage getRecordOrDefault(String key, UserSettingsMessage userSettingsMessage) {
        key.getClass();
        // A missing key returns the caller's default; a null key throws NullPointerException at
        // getClass before the lookup.
        UserSettingsMessage userSettingsMessage2 = (UserSettingsMessage) this.zzb.get(key);
        return userSettingsMessage2 != null ? userSettingsMessage2 : userSettingsMessage;
    }

    public final MapFieldLite getMutableSettings() {
        MapFieldLite immutableLinkedMap = this.zzb;
        // An immutable map, such as the initial empty one, is replaced by a mutable copy before it
        // is returned; later calls find it mutable and return it directly.
        if (!immutableLinkedMap.isMutable()) {
            this.zzb = immutableLinkedMap.mutableCopy();
        }
        return this.zzb;
    }
}

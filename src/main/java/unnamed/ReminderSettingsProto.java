/*
 * A protobuf-lite message holding a name, an enabled flag, a stored mode value and a repeated item
 * list, with presence bits in bitField0. Reads go through the accessors. Construction, builders,
 * parsing and message info are served by dynamicMethod, keyed on the ordinal of its MethodToInvoke
 * argument, and all of these share one registered DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import kotlin.collections.EmptyList;

public final class ReminderSettingsProto extends GeneratedMessageLite {

    public static final ReminderSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;
    /**
     * Presence bits: 0x1 for name, 0x2 for enabled and 0x4 for items, read by hasName, hasEnabled
     * and hasItems.
     */
    private int bitField0;
    private String name = "";
    private boolean enabled;
    private int modeValue;
    /**
     * Starts as the library's empty protobuf list, so getItemsCount is 0 on a fresh message.
     */
    private ProtobufList items = emptyProtobufList();
    private static final ReminderSettingsProto DEFAULT_INSTANCE;

    public final boolean hasName() {
        return !((bitField0 & 0x1) == 0);
    }

    public final boolean hasEnabled() {
        return !((bitField0 & 0x2) == 0);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasItems() {
        return !((bitField0 & 0x4) == 0);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ProtobufList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    // Maps the stored value to its mode number; unknown values fall back to 1.
    public final int getMode() {
        int mode;
        // Stored values 0 through 6 map to 1 through 7, so a stored 3 reads as 4. Only an
        // out-of-range value reaches mode 0.
        switch (this.modeValue) {
            case 0: {
                mode = 1;
                break;
            }
            case 1: {
                mode = 2;
                break;
            }
            case 2: {
                mode = 3;
                break;
            }
            case 3: {
                mode = 4;
                break;
            }
            case 4: {
                mode = 5;
                break;
            }
            case 5: {
                mode = 6;
                break;
            }
            case 6: {
                mode = 7;
                break;
            }
            default: {
                mode = 0;
                break;
            }
        }
        if (mode == 0) {
            return 1;
        }
        return mode;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 answers 1. Ordinal 2 builds the message info from the default instance, 3
        // makes a fresh message, 4 wraps the default instance in SavedStateWrapper, 5 returns the
        // default instance and 6 returns the parser. Ordinal 1 and every other value reach throw
        // null, which throws NullPointerException.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", ProtoFieldType.VERIFIER, "", "", ""};
                ReminderSettingsProto defaultInstance = ReminderSettingsProto.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            }
            case 3: {
                return new ReminderSettingsProto();
            }
            case 4: {
                return new SavedStateWrapper(ReminderSettingsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return ReminderSettingsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Object object = ReminderSettingsProto.PARSER;
                // Double-checked locking: PARSER is volatile, and the second read inside the class
                // lock ensures that only one DefaultInstanceBasedParser is ever stored, even when
                // threads race.
                if (object == null) {
                    Class cls = ReminderSettingsProto.class;
                    synchronized (cls) {
                        object = ReminderSettingsProto.PARSER;
                        if (object == null) {
                            DefaultInstanceBasedParser protoDefaultParser = new DefaultInstanceBasedParser(ReminderSettingsProto.DEFAULT_INSTANCE);
                            object = ReminderSettingsProto.PARSER = protoDefaultParser;
                        }
                    }
                }
                return object;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before it is registered, so the registry and dynamicMethod
        // cases 2, 4, 5 and 6 all see the same object.
        DEFAULT_INSTANCE = new ReminderSettingsProto();
        GeneratedMessageLite.registerDefaultInstance(ReminderSettingsProto.class, DEFAULT_INSTANCE);
    }
}

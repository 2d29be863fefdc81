/*
 * Implements a protobuf-lite message that holds a repeated list of entries, backed by a single
 * default instance created when the class loads. parseFrom decodes bytes against that instance.
 * dynamicMethod answers the runtime's requests for message info, new instances, builders, the
 * default instance and a lazily built parser.
 */
package unnamed;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

import java.util.List;

public final class ProgressTaskList extends GeneratedMessageLite {
    private static final ProgressTaskList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as emptyProtobufList(), so a fresh message reports no entries; getEntries returns
     * this field itself.
     */
    private ProtobufList entries = emptyProtobufList();

    static {
        ProgressTaskList progressTaskList = new ProgressTaskList();
        DEFAULT_INSTANCE = progressTaskList;
        GeneratedMessageLite.registerDefaultInstance(ProgressTaskList.class, progressTaskList);
    }

    public static ProgressTaskList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProgressTaskList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch is by the ordinal of GeneratedMessageLite.MethodToInvoke: 0 is the memoized
        // initialization query, answered with 1; 2 builds message info, 3 a new mutable instance,
        // 4 a builder over the default instance, 5 the default instance and 6 the parser.
        int dataModel = method.ordinal();
        if (dataModel != 0) {
            if (dataModel == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            }
            if (dataModel == 3) {
                return new ProgressTaskList();
            }
            if (dataModel == 4) {
                return new SavedStateWrapper(DEFAULT_INSTANCE);
            }
            if (dataModel != 5) {
                if (dataModel != 6) {
                    throw null;
                }
                // Double-checked locking: because PARSER is volatile, the parser built once under
                // the class lock is seen fully by every thread.
                Parser parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (ProgressTaskList.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    public final List getEntries() {
        return this.entries;
    }
}

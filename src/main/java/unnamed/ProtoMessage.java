/*
 * Lite protobuf message type whose fields are private members described to the protobuf runtime
 * through dynamicMethod. A shared default instance is created and registered when the class loads.
 * dynamicMethod answers runtime requests by ordinal: 0 gives the memoized initialized flag, 2
 * gives message info, 3 gives a fresh instance, 4 gives a SavedStateWrapper around the default
 * instance, 5 gives the default instance and 6 gives a lazily created parser. Any other ordinal,
 * including 1, ends in throw null.
 */
package unnamed;

import kotlin.collections.EmptyList;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
public final class ProtoMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    /**
     * Registered with GeneratedMessageLite in the static block so the runtime can look it up by
     * class.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int zzb;
    private boolean zzf;
    private SubMessage zzk;
    private boolean zzl;
    private boolean zzm;
    private NestedMessage zzn;
    private ByteString zze = ByteString.EMPTY;
    private String zzg = "";
    private Internal.ProtobufList zzh = emptyProtobufList();
    /**
     * Starts as the same empty list instance that zzh holds.
     */
    private Internal.ProtobufList zzi = zzh;
    private Internal.IntList zzj = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Double-checked lazy creation: the volatile PARSER field and the
                            // class lock together make sure at most one parser is created and
                            // stored.
                            Parser protoParser = PARSER;
                            if (protoParser == null) {
                                synchronized (ProtoMessage.class) {
                                    protoParser = PARSER;
                                    if (protoParser == null) {
                                        protoParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = protoParser;
                                    }
                                }
                            }
                            return protoParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SavedStateWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            // Message info built from the default instance, an info string and an object array
            // that includes ElementVerifier.instance.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ElementVerifier.instance, "", "", "", ""});
        }
        // Always reports the memoized initialized state as 1.
        return (byte) 1;
    }
}

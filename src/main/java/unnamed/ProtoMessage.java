package unnamed;

import kotlin.collections.EmptyList;
public final class ProtoMessage extends GeneratedMessageBase {
    private static volatile ProtoParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int zzb;
    private boolean zzf;
    private SubMessage zzk;
    private boolean zzl;
    private boolean zzm;
    private NestedMessage zzn;
    private ImmutableBytes zze = ImmutableBytes.EMPTY;
    private String zzg = "";
    private RandomAccessList zzh = EmptyList.INSTANCE;
    private RandomAccessList zzi = zzh;
    private RepeatedIntList zzj = EmptyIntLists.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            ProtoParser protoParser = PARSER;
                            if (protoParser == null) {
                                synchronized (ProtoMessage.class) {
                                    protoParser = PARSER;
                                    if (protoParser == null) {
                                        protoParser = new ProtoDefaultParser(DEFAULT_INSTANCE);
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
            return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ElementVerifier.instance, "", "", "", ""});
        }
        return (byte) 1;
    }
}

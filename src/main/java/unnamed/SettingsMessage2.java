package unnamed;

public final class SettingsMessage2 extends GeneratedMessageBase {
    private static volatile ProtoParser PARSER;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    // The field name is resolved reflectively through the message schema
    private ImmutableLinkedMap zzb = ImmutableLinkedMap.DEFAULT_INSTANCE;

    static {
        GeneratedMessageBase.o(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int methodToInvoke) {
        int typeId = methodToInvoke - 1;
        if (typeId != 0) {
            if (typeId != 2) {
                if (typeId != 3) {
                    if (typeId != 4) {
                        if (typeId != 5) {
                            if (typeId != 6) {
                                throw null;
                            }
                            ProtoParser p = PARSER;
                            if (p == null) {
                                synchronized (SettingsMessage2.class) {
                                    p = PARSER;
                                    if (p == null) {
                                        p = new ProtoDefaultParser(DEFAULT_INSTANCE);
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
            return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", FieldInfoFactory.INSTANCE});
        }
        return (byte) 1;
    }

    public final UserSettingsMessage getRecordOrDefault(String key, UserSettingsMessage userSettingsMessage) {
        key.getClass();
        UserSettingsMessage userSettingsMessage2 = (UserSettingsMessage) this.zzb.get(key);
        return userSettingsMessage2 != null ? userSettingsMessage2 : userSettingsMessage;
    }

    public final ImmutableLinkedMap getMutableSettings() {
        ImmutableLinkedMap immutableLinkedMap = this.zzb;
        if (!immutableLinkedMap.mutable) {
            this.zzb = immutableLinkedMap.mutableCopy();
        }
        return this.zzb;
    }
}

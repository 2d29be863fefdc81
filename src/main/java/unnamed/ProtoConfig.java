/*
 * Protocol-buffer message with three enum-like int fields and a presence bit field. The runtime
 * reaches a ClassProvider built from the default instance, new instances, a builder, the shared
 * default instance and a lazily created parser, all through dynamicMethod. The three getters turn
 * the stored numbers into codes that are never 0.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageBase {
    /**
     * Volatile, so that a parser written inside the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    private static volatile ProtoParser PARSER;
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField0;
    private int levelCode;
    private int typeCode;
    private int stateCode;

    static {
        // Registers the default instance with the base class when the class loads.
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        ProtoParser protoParser;
        // Selectors are shifted down by one. 1 gives the byte 1, 3 the ClassProvider, 4 a new
        // empty message, 5 a builder, 6 the default instance and 7 the parser. Any other value
        // throws NullPointerException.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldType.LEVEL_VERIFIER, "", ProtoFieldType.TYPE_VERIFIER, "", ProtoFieldType.STATE_VERIFIER});
        }
        if (i == 3) {
            return new ProtoConfig();
        }
        if (i == 4) {
            return new ProtoConfigBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            throw null;
        }
        // The first check runs without the lock; the second check inside it stops two threads from
        // each creating a parser.
        ProtoParser protoParser2 = PARSER;
        if (protoParser2 != null) {
            return protoParser2;
        }
        synchronized (ProtoConfig.class) {
            protoParser = PARSER;
            if (protoParser == null) {
                protoParser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                PARSER = protoParser;
            }
        }
        return protoParser;
    }

    public final int getLevelCode() {
        int level = ProtoEnums.levelForNumber(this.levelCode);
        // A result of 0 from levelForNumber is reported as 1.
        if (level == 0) {
            return 1;
        }
        return level;
    }

    /**
     * Maps stored values 0, 1 and 2 to codes 1, 2 and 3. Any other stored value yields 0, which
     * the last line turns into 1. Example: stored 2 gives 3, and stored 7 gives 1.
     */
    public final int getTypeCode() {
        int value = this.typeCode;
        int code;
        if (value != 0) {
            code = 2;
            if (value != 1) {
                if (value != 2) {
                    code = 0;
                } else {
                    code = 3;
                }
            }
        } else {
            code = 1;
        }
        return code != 0 ? code : 1;
    }

    /**
     * Same mapping as getTypeCode, applied to stateCode.
     */
    public final int getStateCode() {
        int value = this.stateCode;
        int code;
        if (value != 0) {
            code = 2;
            if (value != 1) {
                if (value != 2) {
                    code = 0;
                } else {
                    code = 3;
                }
            }
        } else {
            code = 1;
        }
        return code != 0 ? code : 1;
    }
}

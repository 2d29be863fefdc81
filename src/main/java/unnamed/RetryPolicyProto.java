/*
 * A protobuf-lite message of five integer settings with presence bits in bitField0. It is created
 * and parsed through dynamicMethod and shares one registered DEFAULT_INSTANCE. Its constructor
 * seeds nonzero starting values, so the default instance carries them too.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RetryPolicyProto extends GeneratedMessageLite {

    private static volatile Parser PARSER;
    private int bitField0;
    private int initialDelay;
    private int maxAttempts;
    private int timeoutSeconds;
    private int backoffFactor;
    private int jitterPercent;
    private static final RetryPolicyProto DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches by ordinal. 0 returns 1, 2 returns message info, 3 a new instance, 4 a
        // SavedStateWrapper around the default, 5 the default and 6 the lazily made parser. Every
        // other ordinal throws NullPointerException through throw null.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", "", "", "", ""};
                RetryPolicyProto defaultInstance = RetryPolicyProto.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objArr);
            }
            case 3: {
                return new RetryPolicyProto();
            }
            case 4: {
                return new SavedStateWrapper(RetryPolicyProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return RetryPolicyProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Object object = RetryPolicyProto.PARSER;
                // Checked again under the class lock, so racing threads end up sharing a single
                // parser.
                if (object == null) {
                    Class cls = RetryPolicyProto.class;
                    synchronized (cls) {
                        object = RetryPolicyProto.PARSER;
                        if (object == null) {
                            DefaultInstanceBasedParser protoDefaultParser = new DefaultInstanceBasedParser(RetryPolicyProto.DEFAULT_INSTANCE);
                            object = RetryPolicyProto.PARSER = protoDefaultParser;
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
        DEFAULT_INSTANCE = new RetryPolicyProto();
        GeneratedMessageLite.registerDefaultInstance(RetryPolicyProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Every instance, including DEFAULT_INSTANCE and those from case 3, starts with these five
     * values instead of zero, while bitField0 stays 0.
     */
    public RetryPolicyProto() {
        this.initialDelay = 14;
        this.maxAttempts = 11;
        this.timeoutSeconds = 60;
        this.backoffFactor = 13;
        this.jitterPercent = 11;
    }
}

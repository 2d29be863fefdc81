/*
 * Protocol Buffers lite message with two enum-coded settings, kind and mode, whose presence is
 * tracked in a bit field. dynamicMethod answers the runtime by ordinal with the initialization
 * status, the message-info schema, a new instance, a builder, the default instance or a lazily
 * created parser. The getters turn stored numbers into 1-based values, and the setters store the
 * value minus one. As a result, an in-range setter argument reads back unchanged from its getter.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SettingsMessage3 extends GeneratedMessageLite
{
    /**
     * Registered with the runtime in the static block; builders and the parser start from it.
     */
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    /**
     * Created on first request; the volatile field and the class-level lock together make sure
     * only one parser is published.
     */
    private static volatile Parser PARSER;
    /**
     * Presence bits: 0x1 marks kind as set and 0x2 marks mode as set.
     */
    private int zzb;
    /**
     * Kind stored zero-based, one less than the value getKind returns for stored 0 to 4.
     */
    private int zze;
    /**
     * Mode stored zero-based, one less than the value getMode returns for stored 0 to 2.
     */
    private int zzf;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE = new SettingsMessage3());
    }
    
    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) SettingsMessage3.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke n, Object arg0, Object arg1) {
        final int n2 = n.ordinal();
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (n2 != 6) {
                                throw null;
                            }
                            Parser codegen_PARSER;
                            // Double-checked locking: the field is re-read under the class lock so
                            // a second thread does not create another parser.
                            if ((codegen_PARSER = SettingsMessage3.PARSER) == null) {
                                synchronized (SettingsMessage3.class) {
                                    codegen_PARSER = SettingsMessage3.PARSER;
                                    if (codegen_PARSER == null) {
                                        codegen_PARSER = new DefaultInstanceBasedParser(SettingsMessage3.DEFAULT_INSTANCE);
                                        SettingsMessage3.PARSER = codegen_PARSER;
                                    }
                                }
                            }
                            return codegen_PARSER;
                        }
                        return SettingsMessage3.DEFAULT_INSTANCE;
                    }
                    else {
                        return new SettingsBuilder(SettingsMessage3.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new SettingsMessage3();
                }
            }
            else {
                // Field table passed to newMessageInfo together with the kind and mode enum
                // verifiers.
                final Object[] objects = { "", "", EnumVerifiers.KIND_VERIFIER, "", EnumVerifiers.MODE_VERIFIER };
                final SettingsMessage3 defaultInstance = SettingsMessage3.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            }
        }
        // Answers the memoized-initialization query with 1, meaning initialized.
        return (byte) 1;
    }
    
    public final int getKind() {
        int n = this.zze;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            // A stored number outside 0 to 4 maps to 0, which the check below
                            // turns into 1; e.g. stored 2 reads as 3 and stored 7 reads as 1.
                            n = 0;
                        }
                        else {
                            n = 5;
                        }
                    }
                    else {
                        n = 4;
                    }
                }
                else {
                    n = 3;
                }
            }
            else {
                n = 2;
            }
        }
        else {
            n = 1;
        }
        if (n == 0) {
            return 1;
        }
        return n;
    }
    
    public final int getMode() {
        int n = this.zzf;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // A stored number outside 0 to 2 maps to 0 and therefore reads back as 1; e.g.
                    // stored 1 reads as 2.
                    n = 0;
                }
                else {
                    n = 3;
                }
            }
            else {
                n = 2;
            }
        }
        else {
            n = 1;
        }
        if (n == 0) {
            return 1;
        }
        return n;
    }
    
    public final void setKind(final int kind) {
        // Stores kind minus one, e.g. setKind(3) stores 2, and sets presence bit 0x1; an argument
        // of 0 stores -1, which getKind reads as 1.
        this.zze = kind - 1;
        this.zzb |= 0x1;
    }
    
    public final void setMode(final int mode) {
        // Stores mode minus one and sets presence bit 0x2; e.g. setMode(2) stores 1, which getMode
        // reads back as 2.
        this.zzf = mode - 1;
        this.zzb |= 0x2;
    }
}

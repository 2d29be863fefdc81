/*
 * Stores a protobuf-lite message with a text field and a single value slot. The slot holds exactly
 * one of long, boolean, double, string or bytes, or nothing at all. Each setter writes the slot
 * and its case number together, so a later setter replaces any earlier value. Each getter returns
 * its type's default unless the slot currently holds that type. The runtime reaches the default
 * instance, builder and parser through the dynamicMethod switch, and the static block registers
 * the default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

/**
 * Message holding a text and a single value that is either a long, a boolean,
 * a double, a string or bytes.
 */
public final class ValueMessage2 extends GeneratedMessageLite {

    private int bitField;

    private int valueCase = 0;
    private Object value;

    public final void setText(String text) {
        text.getClass();
        // Bit 1 records that text was explicitly set, separately from its value.
        this.bitField |= 1;
        this.text = text;
    }

    public final void setLongValue(long j) {
        // Cases 1 to 5 identify which type the shared value object holds; getters cast it only
        // after checking the case.
        this.valueCase = 1;
        this.value = Long.valueOf(j);
    }

    public final void setBoolValue(boolean z) {
        this.valueCase = 2;
        this.value = Boolean.valueOf(z);
    }

    public final void setDoubleValue(double d) {
        this.valueCase = 3;
        this.value = Double.valueOf(d);
    }

    public final void setStringValue(String str) {
        // Null is rejected here; setting a string replaces any number, boolean or bytes held in
        // the slot.
        str.getClass();
        this.valueCase = 4;
        this.value = str;
    }

    public final void setBytesValue(ByteString byteStringInput) {
        byteStringInput.getClass();
        this.valueCase = 5;
        this.value = byteStringInput;
    }

    private String text = "";

    public final String getText() {
        return this.text;
    }

    /** Returns the set value case, 6 when no value is set and 0 for an unknown case. */
    public final int getValueCase() {
        // Internal case 0 means no value, and it is reported as 6. For example, a fresh message
        // reports 6, and after setDoubleValue it reports 3.
        int i = this.valueCase;
        if (i == 0) {
            return 6;
        }
        if (i >= 1 && i <= 5) {
            return i;
        }
        return 0;
    }

    public static TextInputPresenter newBuilder() {
        return (TextInputPresenter) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke i, Object arg0, Object arg1) {
        // Dispatch is by the ordinal of the requested operation, and any ordinal without a branch
        // here ends in a thrown exception.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new ValueMessage2();
        }
        if (i2 == 4) {
            return new TextInputPresenter(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw null;
        }
        Parser s = PARSER;
        // Double-checked creation: the volatile field is reread under the class lock, so
        // concurrent first calls share one parser.
        if (s == null) {
            synchronized (ValueMessage2.class) {
                s = PARSER;
                if (s == null) {
                    s = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = s;
                }
            }
        }
        return s;
    }

    public final long getLongValue() {
        // After setBoolValue(true) this returns 0L, because only case 1 holds a Long.
        return this.valueCase == 1 ? ((Long) this.value).longValue() : 0L;
    }

    public final boolean getBoolValue() {
        return this.valueCase == 2 ? ((Boolean) this.value).booleanValue() : false;
    }

    public final double getDoubleValue() {
        return this.valueCase == 3 ? ((Double) this.value).doubleValue() : 0.0d;
    }

    public final String getStringValue() {
        return this.valueCase == 4 ? (String) this.value : "";
    }

    public final ByteString getBytesValue() {
        return this.valueCase == 5 ? (ByteString) this.value : ByteString.EMPTY;
    }

    public static ValueMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    /**
     * Created during class initialisation and registered in the static block, before newBuilder or
     * the parser can use it.
     */
    private static final ValueMessage2 DEFAULT_INSTANCE = new ValueMessage2();

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueMessage2.class, DEFAULT_INSTANCE);
    }
}

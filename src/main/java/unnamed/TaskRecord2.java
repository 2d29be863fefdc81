/*
 * Protobuf-lite message with id, title, description, timestamp, ratio and weight fields. Presence
 * is tracked as bits of bitField: 1 id, 2 title, 4 description, 8 timestamp, 16 ratio, 32 weight.
 * dynamicMethod answers the runtime's requests for message info, new instances, a builder, the
 * default instance and the parser. The setters shown set their bit before storing, and the clear
 * methods drop the bit and restore the default.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TaskRecord2 extends GeneratedMessageLite {
    private static final TaskRecord2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField;
    private long id;
    private String title = "";
    private String description = "";
    private long timestamp;
    private float ratio;
    private double weight;

    public TaskRecord2() {}

    static {
        // Registering the default instance lets the protobuf runtime look it up by class when
        // building and parsing.
        TaskRecord2 defaultInstance = new TaskRecord2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TaskRecord2.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 1, and any ordinal not listed, reaches throw null, which throws
        // NullPointerException.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new TaskRecord2();
            case 4:
                return new SavedStateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser = PARSER;
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls create only one parser and every thread sees it fully built.
                if (protoParser == null) {
                    synchronized (TaskRecord2.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }

    /**
     * Builders start from the shared default instance, so unset fields read as its values.
     */
    public static SavedStateWrapper newBuilder() {
        return (SavedStateWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasId() {
        return (this.bitField & 1) != 0;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean hasWeight() {
        return (this.bitField & 32) != 0;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final void setTitle(String value) {
        // Rejects null with NullPointerException before the presence bit or the field changes.
        value.getClass();
        this.bitField |= 2;
        this.title = value;
    }

    public final void setDescription(String value) {
        value.getClass();
        this.bitField |= 4;
        this.description = value;
    }

    public final void clearDescription() {
        this.bitField &= ~4;
        // Takes the default instance's value, so hasDescription is false and getDescription
        // matches a never-set message.
        this.description = DEFAULT_INSTANCE.description;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 8;
        this.timestamp = value;
    }

    public final void clearTimestamp() {
        this.bitField &= ~8;
        this.timestamp = 0L;
    }

    public final boolean hasRatio() {
        return (this.bitField & 16) != 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasDescription() {
        return (this.bitField & 4) != 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 8) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * No setter for ratio appears here, so it stays 0 unless the runtime fills it while parsing.
     */
    public final float getRatio() {
        return this.ratio;
    }

    public final void setId(long j) {
        this.bitField |= 1;
        this.id = j;
    }

    public final void setWeight(double value) {
        this.bitField |= 32;
        this.weight = value;
    }

    public final void clearWeight() {
        this.bitField &= ~32;
        this.weight = 0.0;
    }
}

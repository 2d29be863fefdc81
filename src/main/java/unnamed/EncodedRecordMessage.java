package unnamed;

import kotlin.collections.EmptyList;
public final class EncodedRecordMessage extends GeneratedMessageBase {
    private static final EncodedRecordMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER = null;
    private int bitField0;
    private long timestamp_;
    private String name_ = "";
    private ByteSequence payload_ = ByteSequence.EMPTY;
    private String description_ = "";
    private RandomAccessList items_;
    private RandomAccessList tags_ = items_ = EmptyList.INSTANCE;
    private boolean enabled_;

    static {
        EncodedRecordMessage encodedRecordMessage = new EncodedRecordMessage();
        DEFAULT_INSTANCE = encodedRecordMessage;
        GeneratedMessageBase.registerDefaultInstance(EncodedRecordMessage.class, encodedRecordMessage);
    }

    public void addItems(ValueMessage2 value) {
        if (!((ProtoBooleanFlag) this.items_).mutable) {
            this.items_ = StringBuilders.mutableCopy(this.items_);
        }
        this.items_.add(value);
    }

    public void addTags(String value) {
        value.getClass();
        if (!((ProtoBooleanFlag) this.tags_).mutable) {
            this.tags_ = StringBuilders.mutableCopy(this.tags_);
        }
        this.tags_.add(value);
    }

    public RandomAccessList getItemsList() {
        return this.items_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteSequence getPayload() {
        return this.payload_;
    }

    public String getDescription() {
        return this.description_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public boolean hasPayload() {
        return (this.bitField0 & 2) != 0;
    }

    public static PlanWrapper newBuilder() {
        return (PlanWrapper) ((GeneratedMessageBase) DEFAULT_INSTANCE).newBuilderForType();
    }

    public void setDescription(String value) {
        value.getClass();
        this.bitField0 |= 4;
        this.description_ = value;
    }

    public void setEnabled(boolean enabled) {
        this.bitField0 |= 8;
        this.enabled_ = enabled;
    }

    public void setName(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.name_ = value;
    }

    public void setPayload(LiteralByteSequence value) {
        value.getClass();
        this.bitField0 |= 2;
        this.payload_ = value;
    }

    public void setTimestamp(long timestamp) {
        this.bitField0 |= 16;
        this.timestamp_ = timestamp;
    }

    // runtime dispatch by operation ordinal: init check, message info, new instance, builder, default instance, parser
    @Override
    public Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ClassProvider(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ValueMessage2.class, "", "", ""});
            case 3:
                return new EncodedRecordMessage();
            case 4:
                return new PlanWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (EncodedRecordMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoDefaultParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }
}

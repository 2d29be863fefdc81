/*
 * A protobuf-lite message holding a timestamp, name, byte payload, description, item and tag
 * lists, and an enabled flag. Setters record which fields are present in bitField0. The list
 * adders copy shared immutable lists before writing. dynamicMethod gives the runtime its schema,
 * instances, builder and a lazily created parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

import kotlin.collections.EmptyList;
public final class EncodedRecordMessage extends GeneratedMessageLite {
    private static final EncodedRecordMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    /**
     * Presence bits are name 1, payload 2, description 4, enabled 8 and timestamp 16.
     */
    private int bitField0;
    private long timestamp_;
    private String name_ = "";
    private ByteString payload_ = ByteString.EMPTY;
    private String description_ = "";
    private ProtobufList items_;
    /**
     * Both lists start as the same immutable empty list. The copy made in addItems or addTags
     * gives each list its own mutable storage on its first write.
     */
    private ProtobufList tags_ = items_ = emptyProtobufList();
    private boolean enabled_;

    static {
        EncodedRecordMessage encodedRecordMessage = new EncodedRecordMessage();
        DEFAULT_INSTANCE = encodedRecordMessage;
        // Registering the default instance when the class loads lets the runtime create and parse
        // this type.
        GeneratedMessageLite.registerDefaultInstance(EncodedRecordMessage.class, encodedRecordMessage);
    }

    public void addItems(ValueMessage2 value) {
        // An unmodifiable list, such as the shared empty one, is copied before the add.
        if (!this.items_.isModifiable()) {
            this.items_ = mutableCopy(this.items_);
        }
        this.items_.add(value);
    }

    public void addTags(String value) {
        // A null tag fails here with a NullPointerException, before the list changes.
        value.getClass();
        if (!this.tags_.isModifiable()) {
            this.tags_ = mutableCopy(this.tags_);
        }
        this.tags_.add(value);
    }

    public ProtobufList getItemsList() {
        return this.items_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    public String getDescription() {
        return this.description_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public boolean hasPayload() {
        // True only after setPayload has been called; an unset payload stays the empty byte
        // string.
        return (this.bitField0 & 2) != 0;
    }

    public static PlanWrapper newBuilder() {
        return (PlanWrapper) ((GeneratedMessageLite) DEFAULT_INSTANCE).newBuilderForType();
    }

    public void setDescription(String value) {
        value.getClass();
        // Bit 4 is set even when the value equals the default empty string.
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

    public void setPayload(ByteString value) {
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
    public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always reports 1, meaning the message counts as initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ValueMessage2.class, "", "", ""});
            case 3:
                return new EncodedRecordMessage();
            case 4:
                return new PlanWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser = PARSER;
                // Double-checked locking: the volatile field is read again under the class lock,
                // so only one parser is created.
                if (protoParser == null) {
                    synchronized (EncodedRecordMessage.class) {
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
}

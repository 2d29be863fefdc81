package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

/**
 * The plain types that FeedbackSink's unknown-field statics (getUnknownFields, mergeOneFieldFrom) read. Nothing in
 * the program calls those statics; the program's field set is TaggedFieldSet. Input goes through the served protobuf
 * CodedInputStream. Each type holds only what FeedbackSink uses.
 */
public final class FeedbackSinkTypes {

    private FeedbackSinkTypes() {
    }

    /** A message's unknown fields: tags with their values, in the order read. */
    public static final class UnknownFields {
        /** Shared empty instance; it is not mutable, so storeField on it throws. */
        public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(false);
        public boolean mutable;
        public int size;
        public int[] tags = new int[8];
        public Object[] values = new Object[8];

        public UnknownFields(boolean mutable) {
            this.mutable = mutable;
        }

        public static UnknownFields newInstance() {
            return new UnknownFields(true);
        }

        public final void storeField(int tag, Object value) {
            if (!this.mutable) {
                throw new UnsupportedOperationException();
            }
            if (this.size == this.tags.length) {
                this.tags = Arrays.copyOf(this.tags, this.size * 2);
                this.values = Arrays.copyOf(this.values, this.size * 2);
            }
            this.tags[this.size] = tag;
            this.values[this.size] = value;
            this.size++;
        }
    }

    /** A message that keeps the unknown fields it was parsed with. */
    public static class LiteMessage {
        public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;
    }

    /** Reads a message field by field: tag holds the last tag read. */
    public static final class FieldReader {
        public final CodedInput input;
        public int tag;

        public FieldReader(CodedInput input) {
            this.input = input;
        }

        /** Reads the next tag; Integer.MAX_VALUE at the end of the input. */
        public final int getFieldNumber() throws IOException {
            this.tag = this.input.stream.readTag();
            return this.tag == 0 ? Integer.MAX_VALUE : this.tag >>> 3;
        }

        public final void requireWireType(int wireType) throws IOException {
            if ((this.tag & 7) != wireType) {
                ProtocolErrors.invalidWireType();
            }
        }

        public final ByteData readBytes() throws IOException {
            requireWireType(2);
            return new ByteData(this.input.stream.readBytes());
        }
    }

    /** The reader's input. */
    public static final class CodedInput {
        public final CodedInputStream stream;

        public CodedInput(CodedInputStream stream) {
            this.stream = stream;
        }

        public final int readFixed32() throws IOException {
            return this.stream.readFixed32();
        }

        public final long readFixed64() throws IOException {
            return this.stream.readFixed64();
        }

        public final long readInt64() throws IOException {
            return this.stream.readInt64();
        }
    }

    /** A length-delimited field's bytes. */
    public static final class ByteData {
        public final ByteString bytes;

        public ByteData(ByteString bytes) {
            this.bytes = bytes;
        }

        public final int size() {
            return this.bytes.size();
        }
    }

    /** The parse failures. */
    public static final class ProtocolErrors {
        private ProtocolErrors() {
        }

        public static void invalidWireType() throws InvalidProtocolBufferException {
            throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }

        public static void fail(String message) throws InvalidProtocolBufferException {
            throw new InvalidProtocolBufferException(message);
        }
    }
}

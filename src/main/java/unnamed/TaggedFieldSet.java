/*
 * Ordered set of raw protocol-buffer fields kept as parallel tag and value arrays, where each tag
 * packs a field number and a wire type. addField appends while the set is mutable, growing the
 * arrays through ensureCapacity; writeTo replays the entries in insertion order to the
 * CodedOutputWriter held by the controller, and getSerializedSize computes and caches their
 * encoded length. Groups nest as further TaggedFieldSet values, which both walks recurse into.
 * equals and hashCode look only at the first size entries, so spare capacity never affects them.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * Shared empty, immutable instance: addField on it throws UnsupportedOperationException.
     */
    public static final TaggedFieldSet EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 means the size is not yet computed; getSerializedSize fills it on first call.
     */
    public int memoizedSize;
    public boolean mutable;
    public int size;
    public int[] tags;
    public Object[] values;

    public TaggedFieldSet(int size, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.size = size;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * A mutable set with room for eight entries before it grows.
     */
    public static TaggedFieldSet create() {
        return new TaggedFieldSet(0, new int[8], new Object[8], true);
    }

    public final void writeTo(TimerStateController timerStateController) throws IOException {
        CodedOutputWriter writer = (CodedOutputWriter) timerStateController.delegate;
        if (this.size != 0) {
            for (int i = 0; i < this.size; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                // The low three bits of a tag hold the wire type, the rest the field number.
                int wireType = tag & 7;
                // Example: tag 26 is field 3 with wire type 2, so its value is written as a
                // ByteData message.
                int fieldNumber = tag >>> 3;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType == 2) {
                            writer.writeMessage(fieldNumber, (ByteData) value);
                        } else if (wireType != 3) {
                            if (wireType == 5) {
                                writer.writeSFixed32(fieldNumber, ((Integer) value).intValue());
                            } else {
                                // Wire types 4, 6 and 7 have no case and are rejected.
                                throw new RuntimeException(new UnknownWireTypeException());
                            }
                        } else {
                            // A group is framed by a start tag (3) and an end tag (4).
                            writer.writeTag(fieldNumber, 3);
                            ((TaggedFieldSet) value).writeTo(timerStateController);
                            writer.writeTag(fieldNumber, 4);
                        }
                    } else {
                        writer.writeFixed64(fieldNumber, ((Long) value).longValue());
                    }
                } else {
                    // Wire type 0 stores a Long written as an unsigned varint.
                    writer.writeUInt64(fieldNumber, ((Long) value).longValue());
                }
            }
        }
    }

    public final int getSerializedSize() {
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.size; i4++) {
            int i5 = this.tags[i4];
            // Tag sizes are taken from the field number shifted left by three; the dropped
            // wire-type bits never change the varint length, e.g. field 3 gives one byte and field
            // 16 gives two.
            int i6 = i5 >>> 3;
            int i7 = i5 & 7;
            if (i7 != 0) {
                if (i7 != 1) {
                    if (i7 == 2) {
                        int computeInt32Size = CodedOutputWriter.computeInt32Size(i6 << 3);
                        ByteData data = (ByteData) this.values[i4];
                        int dataSize = data.size();
                        i3 = StringBuilders.addLengthDelimited(dataSize, dataSize, computeInt32Size, i3);
                    } else if (i7 != 3) {
                        if (i7 != 5) {
                            throw new IllegalStateException(new UnknownWireTypeException());
                        }
                        ((Integer) this.values[i4]).getClass();
                        // A fixed32 entry costs its tag plus four bytes.
                        i3 = CodedOutputWriter.computeInt32Size(i6 << 3) + 4 + i3;
                    } else {
                        int computeInt32Size2 = CodedOutputWriter.computeInt32Size(i6 << 3);
                        // A group counts its tag twice, for the start and end tags, plus the
                        // nested set's size.
                        i3 = computeInt32Size2 + computeInt32Size2 + ((TaggedFieldSet) this.values[i4]).getSerializedSize() + i3;
                    }
                } else {
                    ((Long) this.values[i4]).getClass();
                    // A fixed64 entry costs its tag plus eight bytes.
                    i3 = CodedOutputWriter.computeInt32Size(i6 << 3) + 8 + i3;
                }
            } else {
                long longValue = ((Long) this.values[i4]).longValue();
                // A varint entry costs its tag plus the varint length of the value.
                i3 = CodedOutputWriter.computeInt32Size(i6 << 3) + CodedOutputWriter.computeInt64Size(longValue) + i3;
            }
        }
        // The total is cached, so later calls return it without walking the entries.
        this.memoizedSize = i3;
        return i3;
    }

    /**
     * Appends the pair at index size, growing the arrays first when full.
     */
    public final void addField(int tag, Object value) {
        if (this.mutable) {
            ensureCapacity(this.size + 1);
            int[] tags = this.tags;
            int count = this.size;
            tags[count] = tag;
            this.values[count] = value;
            this.size = count + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Grows to the larger of the requested count and one and a half times the current size, but to
     * at least eight: a full set of 8 asked for 9 grows to 12.
     */
    public final void ensureCapacity(int i) {
        int[] tags = this.tags;
        if (i > tags.length) {
            int i2 = this.size;
            int i3 = i2 / 2;
            int i4 = i2 + i3;
            if (i4 >= i) {
                i = i4;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(tags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet fieldSet = (TaggedFieldSet) other;
        // Sets are equal only with the same count, the same tags in the same order and pairwise
        // equal values.
        int i = this.size;
        if (i != fieldSet.size) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = fieldSet.tags;
        for (int i2 = 0; i2 < i; i2++) {
            if (tags[i2] != otherTags[i2]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = fieldSet.values;
        int i3 = this.size;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!values[i4].equals(otherValues[i4])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Size, tags and values are mixed with factor 31 over the same entries equals compares, so
        // equal sets hash alike.
        int i2 = (this.size + 527) * 31;
        int[] tags = this.tags;
        int i3 = 17;
        for (int i4 = 0; i4 < this.size; i4++) {
            i3 = (i3 * 31) + tags[i4];
        }
        int i5 = (i2 + i3) * 31;
        Object[] values = this.values;
        int i6 = this.size;
        int i7 = 17;
        for (int i8 = 0; i8 < i6; i8++) {
            i7 = (i7 * 31) + values[i8].hashCode();
        }
        return i5 + i7;
    }
}

/*
 * Holds a message's extension fields in a HybridSortedMap, serializes one field value according to
 * its FieldType, and can freeze the map and any nested messages. The static block creates one
 * instance and discards it. The int constructor freezes at once; the no-arg constructor, which
 * clone uses, leaves the map mutable. equals and hashCode compare only the map, ignoring the
 * isImmutable flag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtendableMessage {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    new ExtendableMessage(0);
  }

  public boolean isImmutable;

  public final HybridSortedMap fields;

  public ExtendableMessage(int unused) {
    HybridSortedMap map = HybridSortedMap.create();
    this.fields = map;
    makeImmutable();
    makeImmutable();
  }

  /**
   * Writes the tag with the type's wire type, then the value chosen by the enum's ordinal, so the
   * case numbers depend on the declaration order of FieldType. Each cast assumes value has the
   * Java type for that field type.
   */
  public static void writeField(ProtoOutput output,
                                FieldType type,
                                int tag,
                                Object value) throws IOException {
    // Groups are bracketed by a start-group tag (wire type 3) and an end-group tag (wire type 4)
    // with the same field number, and carry no length prefix.
    if (type == FieldType.GROUP) {
      MessageLite2 groupValue = (MessageLite2) value;
      output.writeTag(tag, 3);
      groupValue.writeTo(output);
      output.writeTag(tag, 4);
      return;
    }
    output.writeTag(tag, type.wireType);
    switch (type.ordinal()) {
      case 0:
        output.writeFixed64(Double.doubleToRawLongBits((Double) value));
        return;
      case 1:
        output.writeFixed32(Float.floatToRawIntBits((Float) value));
        return;
      case 2:
        output.writeVarint64((Long) value);
        return;
      case 3:
        output.writeVarint64((Long) value);
        return;
      case 4:
        output.writeInt32((Integer) value);
        return;
      case 5:
        output.writeFixed64((Long) value);
        return;
      case 6:
        output.writeFixed32((Integer) value);
        return;
      case 7:
        output.writeRawByte((byte) ((Boolean) value ? 1 : 0));
        return;
      case 8:
        if (value instanceof ByteSequence) {
          output.writeBytes((ByteSequence) value);
          return;
        }
        output.writeString((String) value);
        return;
      case 9:
        ((MessageLite2) value).writeTo(output);
        return;
      case 10: {
        MessageLite2 message = (MessageLite2) value;
        // Embedded messages are length-delimited: the computed size goes first as a varint so a
        // reader knows where the body ends.
        output.writeVarint32(((GeneratedProtoMessage) message).computeSerializedSize(null));
        message.writeTo(output);
        return;
      }
      case 11: {
        if (value instanceof ByteSequence) {
          output.writeBytes((ByteSequence) value);
          return;
        }
        byte[] bytes = (byte[]) value;
        int length = bytes.length;
        // Raw byte arrays get the same length prefix, e.g. three bytes are written as 3 followed
        // by the bytes.
        output.writeVarint32(length);
        output.writeRawBytes(bytes, 0, length);
        return;
      }
      case 12:
        output.writeVarint32((Integer) value);
        return;
      case 13:
        output.writeInt32((Integer) value);
        return;
      case 14:
        output.writeFixed32((Integer) value);
        return;
      case 15:
        output.writeFixed64((Long) value);
        return;
      case 16: {
        // zigzag encoding
        int intValue = (Integer) value;
        // Maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short varints.
        output.writeVarint32(intValue >> 31 ^ intValue << 1);
        return;
      }
      case 17: {
        // zigzag encoding
        long longValue = (Long) value;
        output.writeVarint64(longValue >> 63 ^ longValue << 1);
        return;
      }
      default:
        return;
    }
  }

  /**
   * Runs once: the flag makes later calls return at once, which is why the constructor's second
   * call has no effect. Nested GeneratedProtoMessage values in the array part are frozen through
   * their schema first.
   */
  public final void makeImmutable() {
    if (isImmutable) {
      return;
    }
    HybridSortedMap fields = this.fields;
    int size = fields.arrayEntries.size();
    for (int i = 0; i < size; i++) {
      Map.Entry entry = fields.getArrayEntryAt(i);
      if (entry.getValue() instanceof GeneratedProtoMessage) {
        GeneratedProtoMessage value = (GeneratedProtoMessage) entry.getValue();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.schemaFor(value.getClass()).makeImmutable(value);
        value.makeImmutable();
      }
    }
    // While the map is still mutable, any entry in the array part or the overflow part sends
    // control to Failures.fail() and returns before either flag is set.
    if (!fields.isImmutable) {
      if (fields.arrayEntries.size() > 0) {
        fields.getArrayEntryAt(0).getKey().getClass();
        Failures.fail();
        return;
      }
      Iterator iterator = fields.getOverflowEntries().iterator();
      if (iterator.hasNext()) {
        ((Map.Entry) iterator.next()).getKey().getClass();
        Failures.fail();
        return;
      }
    }
    if (!fields.isImmutable) {
      // Overflow maps are swapped for unmodifiable views, or the shared empty map when empty,
      // before the map's own flag is set.
      fields.overflowEntries = fields.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowEntries);
      fields.descendingOverflowEntries = fields.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.descendingOverflowEntries);
      fields.isImmutable = true;
    }
    isImmutable = true;
  }

  @Override
  public Object clone() {
    // Only a source with no entries yields a copy, the new empty instance. Otherwise a null key
    // ends in throw null, which raises NullPointerException, and any other key goes to
    // Failures.fail() and returns null.
    ExtendableMessage clone = new ExtendableMessage();
    HybridSortedMap fields = this.fields;
    if (fields.arrayEntries.size() <= 0) {
      Iterator iterator = fields.getOverflowEntries().iterator();
      if (!iterator.hasNext()) {
        return clone;
      }
      Map.Entry entry = (Map.Entry) iterator.next();
      if (entry.getKey() == null) {
        entry.getValue();
        throw null;
      }
      Failures.fail();
      return null;
    }
    Map.Entry entry = fields.getArrayEntryAt(0);
    if (entry.getKey() == null) {
      entry.getValue();
      throw null;
    }
    Failures.fail();
    return null;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExtendableMessage)) {
      return false;
    }

    final ExtendableMessage other = (ExtendableMessage) o;
    return fields.equals(other.fields);
  }

  @Override
  public int hashCode() {
    return fields.hashCode();
  }

  public ExtendableMessage() {
    this.fields = HybridSortedMap.create();
  }
}

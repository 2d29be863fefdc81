/*
 * Sizes and writes one key/value map entry in the protocol-buffer wire format, as a small message
 * whose field 1 holds the key and field 2 holds the value. An instance only holds an EntryMetadata
 * built from the key type, the value type and a default value, and the static methods take that
 * metadata as an argument. writeEntry hands each half to MapFieldCodec.writeField with its field
 * number, key first. computeSerializedSize sizes the same pair without writing anything, adding
 * tag and payload bytes for both halves by switching on each FieldType's ordinal.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec {
    /**
     * Key type, value type and default value shared by every entry this codec handles;
     * getEntryFields returns it.
     */
    public final EntryMetadata entryFields;

    public MapEntryCodec(FieldType fieldType, FieldType fieldType2, Object obj) {
        // The default value obj is kept in the metadata next to both field types.
        this.entryFields = new EntryMetadata(fieldType, fieldType2, obj, 15);
    }

    public static void writeEntry(CodedOutputWriter codedOutputWriter, EntryMetadata entryMetadata, Object obj, Object obj2) throws IOException {
        // The key goes out before the value, as field 1 then field 2, and each half is encoded by
        // its own FieldType from the metadata.
        MapFieldCodec.writeField(codedOutputWriter, (FieldType) entryMetadata.keyType, 1, obj);
        MapFieldCodec.writeField(codedOutputWriter, (FieldType) entryMetadata.valueType, 2, obj2);
    }

    // 8 and 16 are the tags of the key (field 1) and the value (field 2).
    public static int computeSerializedSize(EntryMetadata entryMetadata, Object obj, Object obj2) {
        FieldType fieldType = (FieldType) entryMetadata.keyType;
        FieldType fieldType2 = (FieldType) entryMetadata.valueType;
        int tagSize = MapFieldCodec.TAG_SIZE;
        // valueSize starts at 8 on purpose: the 8-byte fixed cases of the value switch (ordinals
        // 0, 5 and 15) break straight to valueDone and keep it.
        int valueSize = 8;
        // Tag 8 fits in one varint byte, so keyTagSize is 1, or 2 once doubled for a group key.
        int keyTagSize = CodedOutputWriter.computeUInt32Size(8);
        FieldType groupType = FieldType.GROUP;
        // A group is framed by a start tag and an end tag.
        if (fieldType == groupType) {
            keyTagSize += keyTagSize;
        }
        ValueKind valueKind = ValueKind.INT;
        int keySize;
        // keySize is filled by one of three exits: break keyDone after setting it directly, break
        // keyFixed64 to fall through to keySize = 8, or a plain break out of the switch for
        // length-delimited types, which then adds the length and its varint prefix.
        keyDone: {
            keyFixed64: {
                int length;
                int lengthSize;
                switch (fieldType.ordinal()) {
                    // In the fixed-width cases the getClass call only forces the cast and a null
                    // check, so a null or wrongly typed key throws instead of being sized.
                    case 0:
                        {
                            ((Double) obj).getClass();
                            break keyFixed64;
                        }
                    case 1:
                        {
                            ((Float) obj).getClass();
                            keySize = 4;
                            break keyDone;
                        }
                    case 2:
                        keySize = CodedOutputWriter.computeUInt64Size((Long) obj);
                        break keyDone;
                    case 3:
                        keySize = CodedOutputWriter.computeUInt64Size((Long) obj);
                        break keyDone;
                    case 4:
                        keySize = CodedOutputWriter.computeInt32Size(((Integer) obj).intValue());
                        break keyDone;
                    case 5:
                        {
                            ((Long) obj).getClass();
                            break keyFixed64;
                        }
                    case 6:
                        {
                            ((Integer) obj).getClass();
                            keySize = 4;
                            break keyDone;
                        }
                    case 7:
                        {
                            ((Boolean) obj).getClass();
                            keySize = 1;
                            break keyDone;
                        }
                    case 8:
                        // A text key may arrive as an already-encoded ByteSequence or as a String;
                        // a String is measured with Utf8Sizes.encodedLength, not String.length.
                        if (obj instanceof ByteSequence) {
                            length = ((ByteSequence) obj).size();
                            lengthSize = CodedOutputWriter.computeUInt32Size(length);
                            break;
                        }
                        length = Utf8Sizes.encodedLength((String) obj);
                        lengthSize = CodedOutputWriter.computeUInt32Size(length);
                        break;
                    case 9:
                        // Ordinal 9 adds no length prefix, unlike ordinal 10; for a group key the
                        // closing tag is already counted in the doubled keyTagSize.
                        keySize = ((GeneratedProtoMessage) (ProtoMessage) obj).getSerializedSize();
                        break keyDone;
                    case 10:
                        length = ((GeneratedProtoMessage) (ProtoMessage) obj).getSerializedSize();
                        lengthSize = CodedOutputWriter.computeUInt32Size(length);
                        break;
                    case 11:
                        if (obj instanceof ByteSequence) {
                            length = ((ByteSequence) obj).size();
                            lengthSize = CodedOutputWriter.computeUInt32Size(length);
                            break;
                        }
                        length = ((byte[]) obj).length;
                        lengthSize = CodedOutputWriter.computeUInt32Size(length);
                        break;
                    case 12:
                        keySize = CodedOutputWriter.computeUInt32Size((Integer) obj);
                        break keyDone;
                    case 13:
                        // Ordinal 13 accepts either an EnumLite, sized by its number, or a plain
                        // Integer.
                        keySize = obj instanceof EnumLite ? CodedOutputWriter.computeInt32Size(((EnumLite) obj).getNumber()) : CodedOutputWriter.computeInt32Size(((Integer) obj).intValue());
                        break keyDone;
                    case 14:
                        {
                            ((Integer) obj).getClass();
                            keySize = 4;
                            break keyDone;
                        }
                    case 15:
                        {
                            ((Long) obj).getClass();
                            break keyFixed64;
                        }
                    case 16:
                        {
                            int intValue = (Integer) obj;
                            // ZigZag maps signed to unsigned before sizing, so small negatives
                            // stay short. Because + binds tighter than ^, this is (v >> 31) ^
                            // (2v): -1 becomes 1 and 1 becomes 2, each one byte.
                            keySize = CodedOutputWriter.computeUInt32Size(intValue >> 31 ^ intValue + intValue);
                            break keyDone;
                        }
                    case 17:
                        {
                            long longValue = (Long) obj;
                            // Same ZigZag step for 64-bit values, with the sign spread by >> 63.
                            keySize = CodedOutputWriter.computeUInt64Size(longValue >> 63 ^ longValue + longValue);
                            break keyDone;
                        }
                    default:
                        CoroutineErrors.throwIllegalState("There is no way to get here, but the compiler thinks otherwise.");
                        return 0;
                }
                // Length-delimited payload is the byte count plus its varint length, e.g. a 3-byte
                // string costs 3 + 1 = 4.
                keySize = length + lengthSize;
                break keyDone;
            }
            // Reached only through break keyFixed64, from the double and 64-bit fixed cases.
            keySize = 8;
        }
        int keyTotal = keySize + keyTagSize;
        // Tag 16 also fits in one varint byte.
        int valueTagSize = CodedOutputWriter.computeUInt32Size(16);
        if (fieldType2 == groupType) {
            valueTagSize += valueTagSize;
        }
        valueDone: {
            valueFixed32: {
                int valueLength;
                int valueLengthSize;
                // Mirrors the key switch on obj2, except that 8-byte cases break valueDone to keep
                // the initial 8, and 4-byte cases break valueFixed32 to set 4.
                switch (fieldType2.ordinal()) {
                    case 0:
                        {
                            ((Double) obj2).getClass();
                            break valueDone;
                        }
                    case 1:
                        {
                            ((Float) obj2).getClass();
                            break valueFixed32;
                        }
                    case 2:
                        valueSize = CodedOutputWriter.computeUInt64Size((Long) obj2);
                        break valueDone;
                    case 3:
                        valueSize = CodedOutputWriter.computeUInt64Size((Long) obj2);
                        break valueDone;
                    case 4:
                        valueSize = CodedOutputWriter.computeInt32Size(((Integer) obj2).intValue());
                        break valueDone;
                    case 5:
                        {
                            ((Long) obj2).getClass();
                            break valueDone;
                        }
                    case 6:
                        {
                            ((Integer) obj2).getClass();
                            break valueFixed32;
                        }
                    case 7:
                        {
                            ((Boolean) obj2).getClass();
                            valueSize = 1;
                            break valueDone;
                        }
                    case 8:
                        if (obj2 instanceof ByteSequence) {
                            valueLength = ((ByteSequence) obj2).size();
                            valueLengthSize = CodedOutputWriter.computeUInt32Size(valueLength);
                            break;
                        }
                        valueLength = Utf8Sizes.encodedLength((String) obj2);
                        valueLengthSize = CodedOutputWriter.computeUInt32Size(valueLength);
                        break;
                    case 9:
                        valueSize = ((GeneratedProtoMessage) (ProtoMessage) obj2).getSerializedSize();
                        break valueDone;
                    case 10:
                        valueLength = ((GeneratedProtoMessage) (ProtoMessage) obj2).getSerializedSize();
                        valueLengthSize = CodedOutputWriter.computeUInt32Size(valueLength);
                        break;
                    case 11:
                        if (obj2 instanceof ByteSequence) {
                            valueLength = ((ByteSequence) obj2).size();
                            valueLengthSize = CodedOutputWriter.computeUInt32Size(valueLength);
                            break;
                        }
                        valueLength = ((byte[]) obj2).length;
                        valueLengthSize = CodedOutputWriter.computeUInt32Size(valueLength);
                        break;
                    case 12:
                        valueSize = CodedOutputWriter.computeUInt32Size((Integer) obj2);
                        break valueDone;
                    case 13:
                        valueSize = obj2 instanceof EnumLite ? CodedOutputWriter.computeInt32Size(((EnumLite) obj2).getNumber()) : CodedOutputWriter.computeInt32Size(((Integer) obj2).intValue());
                        break valueDone;
                    case 14:
                        {
                            ((Integer) obj2).getClass();
                            break valueFixed32;
                        }
                    case 15:
                        {
                            ((Long) obj2).getClass();
                            break valueDone;
                        }
                    case 16:
                        {
                            int intValue = (Integer) obj2;
                            valueSize = CodedOutputWriter.computeUInt32Size(intValue >> 31 ^ intValue + intValue);
                            break valueDone;
                        }
                    case 17:
                        {
                            long longValue = (Long) obj2;
                            valueSize = CodedOutputWriter.computeUInt64Size(longValue >> 63 ^ longValue + longValue);
                            break valueDone;
                        }
                    default:
                        CoroutineErrors.throwIllegalState("There is no way to get here, but the compiler thinks otherwise.");
                        return 0;
                }
                // Length-delimited value: payload bytes plus the varint of their count.
                valueSize = valueLengthSize + valueLength;
                break valueDone;
            }
            valueSize = 4;
        }
        // Example: a String key "ab" and an int32 value 5 give a key of 1 + 1 + 2 = 4 and a value
        // of 1 + 1 = 2, 6 bytes in all; no outer tag or length for the entry itself is counted
        // here.
        return valueSize + valueTagSize + keyTotal;
    }

    public final EntryMetadata getEntryFields() {
        return this.entryFields;
    }
}

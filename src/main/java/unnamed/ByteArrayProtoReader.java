/*
 * Decodes protocol-buffer wire data from a byte array by moving a read cursor (bufferPos) from
 * initialPos toward an exclusive end (bufferEnd). The typed readers are built on three primitives:
 * little-endian fixed-width reads, varint decoding (an unrolled fast path with a byte-by-byte slow
 * path), and bounds-checked skipping. pushLimit and popLimit bound nested messages by lowering
 * bufferEnd to the current limit and keeping the hidden tail in bufferSizeAfterLimit. As a result,
 * every read and isAtEnd sees only the current message's bytes. readTag records lastTag so that
 * skipping a group can verify its closing tag.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayProtoReader extends ProtoReader {
    /**
     * Count of bytes past the current limit that have been cut off bufferEnd; it is added back
     * before each limit change so the true data end can be recovered.
     */
    public int bufferSizeAfterLimit;
    /**
     * Most recent value returned by readTag, or 0 once the end was reached; checkLastTagWas
     * compares against it.
     */
    public int lastTag;
    /**
     * Measured in bytes from initialPos, not as an array index; Integer.MAX_VALUE means no message
     * limit is in force.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public final byte[] buffer;
    /**
     * Exclusive end of readable data, lowered to the current limit while one is pushed.
     */
    public int bufferEnd;
    public int bufferPos;
    /**
     * getTotalBytesRead and every limit are measured from this offset.
     */
    public final int initialPos;

    /**
     * pos and len must lie within buffer, because reads index it directly and only compare against
     * bufferEnd.
     */
    public ByteArrayProtoReader(byte[] buffer, int pos, int len, boolean copy) {
        this.buffer = buffer;
        this.bufferEnd = pos + len;
        this.bufferPos = pos;
        this.initialPos = pos;
    }

    public final int readFixed32Raw() throws ProtoParseException {
        int pos = this.bufferPos;
        // The length check comes before the cursor moves, so a short buffer throws without
        // consuming anything.
        if (this.bufferEnd - pos < 4) {
            throw ProtoParseException.truncatedMessage();
        }
        this.bufferPos = pos + 4;
        byte[] bArr = this.buffer;
        // Bytes are combined little-endian, each masked with 255 to stop sign extension; bytes 01
        // 02 03 04 give 0x04030201.
        return (bArr[pos] & 255) | ((bArr[pos + 1] & 255) << 8) | ((bArr[pos + 2] & 255) << 16) | ((bArr[pos + 3] & 255) << 24);
    }

    public final long readFixed64Raw() throws ProtoParseException {
        int pos = this.bufferPos;
        if (this.bufferEnd - pos < 8) {
            throw ProtoParseException.truncatedMessage();
        }
        this.bufferPos = pos + 8;
        byte[] bArr = this.buffer;
        // Same little-endian assembly over eight bytes, masked as longs so shifts past 31 bits
        // keep the high bytes.
        return (bArr[pos] & 255L) | ((bArr[pos + 1] & 255L) << 8) | ((bArr[pos + 2] & 255L) << 16) | ((bArr[pos + 3] & 255L) << 24) | ((bArr[pos + 4] & 255L) << 32) | ((bArr[pos + 5] & 255L) << 40) | ((bArr[pos + 6] & 255L) << 48) | ((bArr[pos + 7] & 255L) << 56);
    }

    // Unrolled fast path when at least ten bytes remain; otherwise falls back to the byte-by-byte reader.
    public final int readRawVarint32() throws ProtoParseException {
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        // With no bytes left, the slow path runs and throws the truncation error.
        if (end != pos) {
            int next = pos + 1;
            byte[] bArr = this.buffer;
            byte b = bArr[pos];
            // A non-negative byte has no continuation bit, so a one-byte varint is its own value.
            if (b >= 0) {
                this.bufferPos = next;
                return b;
            }
            if (end - next >= 9) {
                int newPos = pos + 2;
                // XOR folds in each new 7-bit group, and a constant for each length later cancels
                // the sign bits dragged in by earlier negative bytes. For bytes 0x96 0x01, b is
                // -106 and x becomes 0xFFFFFF16, which is negative; XOR with 0xffffff80 leaves
                // 150.
                int x = bArr[next] << 7 ^ b;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int p = pos + 3;
                    int x14 = bArr[newPos] << 14 ^ x;
                    if (x14 < 0) {
                        newPos = pos + 4;
                        int x21 = x14 ^ bArr[p] << 21;
                        if (x21 >= 0) {
                            p = pos + 5;
                            byte b28 = bArr[newPos];
                            result = x21 ^ b28 << 28 ^ 0xfe03f80;
                            // For bytes six through ten only the continuation bit is checked;
                            // their payload bits lie above 32 bits and are dropped.
                            if (b28 < 0) {
                                newPos = pos + 6;
                                if (bArr[p] < 0) {
                                    p = pos + 7;
                                    if (bArr[newPos] >= 0) {
                                        newPos = p;
                                    } else {
                                        newPos = pos + 8;
                                        if (bArr[p] < 0) {
                                            p = pos + 9;
                                            if (bArr[newPos] >= 0) {
                                                newPos = p;
                                            } else {
                                                pos += 10;
                                                if (bArr[p] < 0) {
                                                    // All ten bytes carried continuation bits. bufferPos
                                                    // is still untouched, so the slow path re-reads from
                                                    // the first byte and throws the malformed error.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        }
                                    }
                                }
                            } else {
                                newPos = p;
                            }
                        } else {
                            result = 0xffe03f80 ^ x21;
                        }
                    } else {
                        result = x14 ^ 0x3f80;
                        newPos = p;
                    }
                }
                // The cursor is written only after decoding succeeds, so every fallback to the
                // slow path starts again from the original position.
                this.bufferPos = newPos;
                return result;
            }
        }
        // Also reached when fewer than ten bytes remain from the cursor.
        return (int) readRawVarint64SlowPath();
    }

    // Unrolled fast path when at least ten bytes remain; otherwise falls back to the byte-by-byte reader.
    public final long readRawVarint64() throws ProtoParseException {
        int pos = this.bufferPos;
        int end = this.bufferEnd;
        if (end != pos) {
            int next = pos + 1;
            byte[] bArr = this.buffer;
            byte b = bArr[pos];
            if (b >= 0) {
                this.bufferPos = next;
                return b;
            }
            if (end - next >= 9) {
                int newPos = pos + 2;
                int x = bArr[next] << 7 ^ b;
                long result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int p = pos + 3;
                    int x14 = bArr[newPos] << 14 ^ x;
                    if (x14 >= 0) {
                        result = x14 ^ 0x3f80;
                        newPos = p;
                    } else {
                        int q = pos + 4;
                        int x21 = x14 ^ bArr[p] << 21;
                        if (x21 >= 0) {
                            newPos = pos + 5;
                            // From the fifth byte on, groups are shifted as longs so bits above 31
                            // survive.
                            long x28 = x21 ^ (long) bArr[q] << 28;
                            if (x28 < 0L) {
                                q = pos + 6;
                                long x35 = x28 ^ (long) bArr[newPos] << 35;
                                if (x35 < 0L) {
                                    result = -34093383808L ^ x35;
                                    newPos = q;
                                } else {
                                    newPos = pos + 7;
                                    long x42 = x35 ^ (long) bArr[q] << 42;
                                    if (x42 >= 0L) {
                                        result = 4363953127296L ^ x42;
                                    } else {
                                        q = pos + 8;
                                        long x49 = x42 ^ (long) bArr[newPos] << 49;
                                        if (x49 >= 0L) {
                                            newPos = pos + 9;
                                            result = x49 ^ (long) bArr[q] << 56 ^ 0xfe03f80fe03f80L;
                                            // A negative result means the ninth byte still had its
                                            // continuation bit, so a tenth byte is consumed. If
                                            // that byte continues too, the varint is longer than
                                            // ten bytes and the slow path rejects it.
                                            if (result < 0L) {
                                                pos += 10;
                                                if (bArr[newPos] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        } else {
                                            result = -558586000294016L ^ x49;
                                            newPos = q;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ x28;
                            }
                        } else {
                            result = 0xffe03f80 ^ x21;
                            newPos = q;
                        }
                    }
                }
                this.bufferPos = newPos;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() throws ProtoParseException {
        // Takes one byte per step and ORs its low seven bits in at shifts 0, 7, …, 63, so it
        // accepts at most ten bytes before throwing malformedVarint. For 0xAC 0x02 the result is
        // 44 | 2 << 7 = 300. The cursor advances with each byte, so a truncation error leaves it
        // partway through.
        long result = 0L;
        for (int shift = 0; shift < 64; shift += 7) {
            int pos = this.bufferPos;
            if (pos == this.bufferEnd) {
                throw ProtoParseException.truncatedMessage();
            }
            this.bufferPos = pos + 1;
            byte b = this.buffer[pos];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw ProtoParseException.malformedVarint();
    }

    public final void recomputeBufferSizeAfterLimit() {
        // The full end is restored first, then whatever lies beyond currentLimit is hidden. With
        // initialPos 0, real end 100 and limit 40, bufferSizeAfterLimit becomes 60 and bufferEnd
        // 40; restoring no limit adds the 60 back.
        int end = this.bufferEnd + this.bufferSizeAfterLimit;
        this.bufferEnd = end;
        int bufferLength = end - this.initialPos;
        int limit = this.currentLimit;
        if (bufferLength > limit) {
            this.bufferSizeAfterLimit = bufferLength - limit;
            this.bufferEnd = end - this.bufferSizeAfterLimit;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    public final void skipRawBytes(int size) throws ProtoParseException {
        // The check is against bufferEnd, so skipping past a pushed limit fails as truncation even
        // when the array holds more bytes.
        if (size < 0 || size > this.bufferEnd - this.bufferPos) {
            if (size >= 0) {
                throw ProtoParseException.truncatedMessage();
            }
            throw ProtoParseException.negativeSize();
        }
        this.bufferPos += size;
    }

    @Override // unnamed.ProtoReader
    public final void checkLastTagWas(int expected) throws ProtoParseException {
        // A mismatch throws, including lastTag 0 left by readTag after reaching the end before the
        // closing tag.
        if (this.lastTag != expected) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override // unnamed.ProtoReader
    public final int getTotalBytesRead() {
        // Counting from initialPos keeps limits valid whatever offset the data starts at in the
        // array.
        return this.bufferPos - this.initialPos;
    }

    @Override // unnamed.ProtoReader
    public final boolean isAtEnd() {
        return this.bufferPos == this.bufferEnd;
    }

    @Override // unnamed.ProtoReader
    public final void popLimit(int oldLimit) {
        // Expects the value returned by the matching pushLimit, so pops must come in reverse order
        // of pushes.
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    @Override // unnamed.ProtoReader
    public final int pushLimit(int byteLimit) throws ProtoParseException {
        if (byteLimit < 0) {
            throw ProtoParseException.negativeSize();
        }
        // The new limit is an offset from initialPos: after 10 bytes read, a 5-byte nested message
        // gives newLimit 15.
        int newLimit = getTotalBytesRead() + byteLimit;
        // A negative sum means the int addition overflowed.
        if (newLimit < 0) {
            throw new ProtoParseException("Failed to parse the message.");
        }
        int oldLimit = this.currentLimit;
        // A nested limit may not reach past the enclosing one.
        if (newLimit > oldLimit) {
            throw ProtoParseException.truncatedMessage();
        }
        this.currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    @Override // unnamed.ProtoReader
    public final boolean readBool() throws ProtoParseException {
        // The value is read as 64-bit, so any non-zero varint reads as true, including one with
        // only high bits set.
        return readRawVarint64() != 0L;
    }

    @Override // unnamed.ProtoReader
    public final ByteString readBytes() throws ProtoParseException {
        ByteString byteString;
        // The length prefix is read first, then that many payload bytes follow.
        int size = readRawVarint32();
        byte[] bArr = this.buffer;
        if (size > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (size <= end - pos) {
                // When the payload fits before bufferEnd, it is wrapped over that buffer region
                // with ByteString.wrap and the cursor moves past it.
                byteString = ByteString.wrap(bArr, pos, size);
                this.bufferPos += size;
                return byteString;
            }
        }
        if (size == 0) {
            // Zero length consumes no payload and returns the shared empty value.
            return ByteString.EMPTY;
        }
        if (size > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (size <= end - pos) {
                int newPos = pos + size;
                this.bufferPos = newPos;
                byteString = new ByteString(Arrays.copyOfRange(bArr, pos, newPos));
                return byteString;
            }
        }
        if (size <= 0) {
            if (size != 0) {
                throw ProtoParseException.negativeSize();
            }
            byteString = new ByteString(ByteUtil.EMPTY_BYTE_ARRAY);
            return byteString;
        }
        // Positive sizes that run past bufferEnd end here, including sizes that reach past a
        // pushed limit.
        throw ProtoParseException.truncatedMessage();
    }

    @Override // unnamed.ProtoReader
    public final double readDouble() throws ProtoParseException {
        // The eight raw bits are reinterpreted as an IEEE 754 double, with no numeric conversion.
        return Double.longBitsToDouble(readFixed64Raw());
    }

    @Override // unnamed.ProtoReader
    public final int readEnum() throws ProtoParseException {
        return readRawVarint32();
    }

    @Override // unnamed.ProtoReader
    public final int readFixed32() throws ProtoParseException {
        return readFixed32Raw();
    }

    @Override // unnamed.ProtoReader
    public final long readFixed64() throws ProtoParseException {
        return readFixed64Raw();
    }

    @Override // unnamed.ProtoReader
    public final float readFloat() throws ProtoParseException {
        return Float.intBitsToFloat(readFixed32Raw());
    }

    @Override // unnamed.ProtoReader
    public final int readInt32() throws ProtoParseException {
        // Negative int32 values arrive as ten-byte varints; the 32-bit reader keeps only their low
        // 32 bits.
        return readRawVarint32();
    }

    @Override // unnamed.ProtoReader
    public final long readInt64() throws ProtoParseException {
        return readRawVarint64();
    }

    @Override // unnamed.ProtoReader
    public final int readSFixed32() throws ProtoParseException {
        return readFixed32Raw();
    }

    @Override // unnamed.ProtoReader
    public final long readSFixed64() throws ProtoParseException {
        return readFixed64Raw();
    }

    @Override // unnamed.ProtoReader
    public final int readSInt32() throws ProtoParseException {
        int value = readRawVarint32();
        // ZigZag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For 3, -(3 & 1) is -1 and 3 >>> 1
        // is 1, giving -1 ^ 1 = -2.
        return (-(value & 1)) ^ (value >>> 1);
    }

    @Override // unnamed.ProtoReader
    public final long readSInt64() throws ProtoParseException {
        long value = readRawVarint64();
        // Same ZigZag mapping on 64 bits.
        return (-(value & 1)) ^ (value >>> 1);
    }

    @Override // unnamed.ProtoReader
    public final String readString() throws ProtoParseException {
        int size = readRawVarint32();
        if (size > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (size <= end - pos) {
                // Decodes through the String constructor with ByteUtil.UTF_8, whereas
                // readStringRequireUtf8 goes through Utf8Support.processor.
                String result = new String(this.buffer, pos, size, ByteUtil.UTF_8);
                this.bufferPos += size;
                return result;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size < 0) {
            throw ProtoParseException.negativeSize();
        }
        throw ProtoParseException.truncatedMessage();
    }

    @Override // unnamed.ProtoReader
    public final String readStringRequireUtf8() throws ProtoParseException {
        int size = readRawVarint32();
        if (size > 0) {
            int end = this.bufferEnd;
            int pos = this.bufferPos;
            if (size <= end - pos) {
                byte[] bArr = this.buffer;
                // The cursor moves only after decodeUtf8 returns, so a decoding exception leaves
                // the payload unconsumed.
                String result = Utf8Support.processor.decodeUtf8(bArr, pos, size);
                this.bufferPos += size;
                return result;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size <= 0) {
            throw ProtoParseException.negativeSize();
        }
        throw ProtoParseException.truncatedMessage();
    }

    @Override // unnamed.ProtoReader
    public final int readTag() throws ProtoParseException {
        // At the end of the data or of the current limit, 0 is returned as the end marker and
        // lastTag is cleared to match.
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        this.lastTag = tag;
        // The low three bits are the wire type and the rest the field number, which may not be 0.
        // Tag 8 is field 1 with type 0, while tags 0 to 7 all throw.
        if ((tag >>> 3) != 0) {
            return tag;
        }
        throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
    }

    @Override // unnamed.ProtoReader
    public final int readUInt32() throws ProtoParseException {
        return readRawVarint32();
    }

    @Override // unnamed.ProtoReader
    public final long readUInt64() throws ProtoParseException {
        return readRawVarint64();
    }

    @Override // unnamed.ProtoReader
    public final boolean skipField(int tag) throws IOException {
        // Wire types: 0 varint, 1 eight fixed bytes, 2 length-prefixed, 3 group start, 4 group
        // end, 5 four fixed bytes; 6 and 7 throw.
        int wireType = tag & 7;
        int skipped = 0;
        switch (wireType) {
            case 0: {
                // Varint: skip at most ten bytes until one without the continuation bit.
                int remaining = this.bufferEnd - this.bufferPos;
                byte[] bArr = this.buffer;
                // With ten or more bytes left, this loop needs no per-byte bounds check.
                if (remaining >= 10) {
                    for (; skipped < 10; skipped++) {
                        if (bArr[this.bufferPos++] >= 0) {
                            return true;
                        }
                    }
                    throw ProtoParseException.malformedVarint();
                }
                while (true) {
                    if (skipped >= 10) {
                        throw ProtoParseException.malformedVarint();
                    }
                    int pos = this.bufferPos;
                    if (pos == this.bufferEnd) {
                        throw ProtoParseException.truncatedMessage();
                    }
                    this.bufferPos = pos + 1;
                    if (bArr[pos] >= 0) {
                        break;
                    }
                    skipped++;
                }
                return true;
            }
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                skipMessage();
                // The closing tag must carry the same field number with wire type 4, so a group
                // opened by tag 11 (field 1, type 3) must close with tag 12.
                checkLastTagWas(tag >>> 3 << 3 | 4);
                return true;
            case 4:
                // An end-group tag returns false so that a caller skipping the enclosing group
                // knows to stop.
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw ProtoParseException.invalidWireType();
        }
    }
}

/*
 * Encodes lists of header entries into HPACK header blocks written to a ByteSink. writeHeaders
 * looks each header up in the static table and then in a dynamic table, and emits an index, a
 * literal with an indexed name, or a fully literal header; writeString and writeInteger produce
 * the wire encodings. Headers sent with incremental indexing are added through insertEntry, which
 * calls evict to drop the oldest entries and stay within maxTableSize. The dynamic table array
 * fills from its end backward, so its layout and headerTableIndex are shared state that these
 * methods must keep consistent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * HPACK header block encoder using the static table, a dynamic table
 * and Huffman-coded strings when they are shorter.
 */
@SuppressWarnings("rawtypes")
public final class HpackEncoder {

    /**
     * MAX_VALUE means no smaller size setting has been recorded; writeHeaders resets it to that
     * after emitting a size update.
     */
    public int smallestTableSizeSetting = Integer.MAX_VALUE;
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];

    /**
     * Slot that the next insert uses; live entries occupy headerTableIndex+1 through the array
     * end, newest first and oldest in the last slot.
     */
    public int headerTableIndex = 7;
    public int dynamicTableCount = 0;
    public int dynamicTableSize = 0;
    public int maxTableSize = 4096;
    public final ByteSink sink;

    public boolean sizeUpdatePending;

    public HpackEncoder(ByteSink sink) {
        this.sink = sink;
    }

    public final void evict(int needed) {
        if (needed <= 0) return;
        int toFree = needed;
        int evictCount = 0;
        // Walks from the oldest entry toward newer ones until enough bytes are freed; e.g. needed
        // 50 with oldest sizes 40 then 32 evicts both and frees 72.
        for (int i = dynamicTable.length - 1; i >= headerTableIndex && toFree > 0; i--) {
            int entrySize = dynamicTable[i].size;
            toFree -= entrySize;
            dynamicTableSize -= entrySize;
            dynamicTableCount--;
            evictCount++;
        }
        // Shifts the surviving entries toward the end by evictCount slots and nulls the vacated
        // front slots, so the live range stays contiguous at the array end.
        System.arraycopy(dynamicTable, headerTableIndex + 1, dynamicTable,
                headerTableIndex + 1 + evictCount, dynamicTableCount);
        Arrays.fill(dynamicTable, headerTableIndex + 1, headerTableIndex + 1 + evictCount, null);
        headerTableIndex += evictCount;
    }

    public final void insertEntry(HeaderEntry e) {
        int entrySize = e.size;
        // An entry larger than the whole table empties the table and is not stored.
        if (entrySize > maxTableSize) {
            Arrays.fill(dynamicTable, null);
            headerTableIndex = dynamicTable.length - 1;
            dynamicTableCount = 0;
            dynamicTableSize = 0;
            return;
        }
        int needed = (dynamicTableSize + entrySize) - maxTableSize;
        evict(needed);

        // Grows only when full: old entries are copied into the upper half of a doubled array, and
        // the insert slot becomes the one just below them.
        if (dynamicTableCount + 1 > dynamicTable.length) {
            HeaderEntry[] newArray = new HeaderEntry[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, newArray, dynamicTable.length, dynamicTable.length);
            headerTableIndex = dynamicTable.length - 1;
            dynamicTable = newArray;
        }
        dynamicTable[headerTableIndex--] = e;
        dynamicTableCount++;
        dynamicTableSize += entrySize;
    }

    public final void writeString(ByteString2 str) {
        long b = 0;
        int bits = 0;
        long huffmanLength = 0;
        for (int i = 0; i < str.size(); ++i) {
            int c = str.byteAt(i) & 0xFF;
            huffmanLength += HuffmanTables.codeLengths[c];
        }
        // Total bits rounded up to whole bytes, e.g. 13 bits gives (13+7)>>3 = 2; Huffman coding
        // is used only when it is strictly shorter than the raw bytes.
        int finalHuffmanLength = (int) ((huffmanLength + 7) >> 3);
        if (finalHuffmanLength < str.size()) {
            ByteSink huffmanBytes = new ByteSink();
            for (int i = 0; i < str.size(); ++i) {
                int c = str.byteAt(i) & 0xFF;
                int initial = HuffmanTables.codes[c];
                int len = HuffmanTables.codeLengths[c];

                b <<= len;
                b |= initial;
                bits += len;
                // Emits each full byte from the top of the bit accumulator as soon as 8 or more
                // bits are pending.
                while (bits >= 8) {
                    bits -= 8;
                    huffmanBytes.writeByte((int) (b >> bits));
                }
            }
            if (bits > 0) {
                // Pads the last partial byte with 1 bits; e.g. with 3 pending bits the accumulator
                // shifts left by 5 and is ORed with 0x1F.
                b <<= (8 - bits);
                b |= (0xFF >>> bits);
                huffmanBytes.writeByte((int) b);
            }
            ByteString2 rr = huffmanBytes.readByteString(huffmanBytes.size);
            // The length prefix uses 7 bits, with the high bit marking Huffman; the raw branch
            // leaves that bit clear.
            writeInteger(rr.size(), 0x7F, 0x80);
            sink.write(rr);
        } else {
            writeInteger(str.size(), 0x7F, 0);
            sink.write(str);
        }
    }

    public final void writeHeaders(ArrayList headerBlock) {
        // Emits table size updates (5-bit prefix, 0x20 flag) before any header: first the smallest
        // setting if it was below the current max, then the current max.
        if (sizeUpdatePending) {
            if (smallestTableSizeSetting < maxTableSize) {
                writeInteger(smallestTableSizeSetting, 0x1F, 0x20);
            }
            sizeUpdatePending = false;
            smallestTableSizeSetting = Integer.MAX_VALUE;
            writeInteger(maxTableSize, 0x1F, 0x20);
        }

        int size = headerBlock.size();
        for (int i = 0; i < size; ++i) {
            HeaderEntry x = (HeaderEntry) headerBlock.get(i);
            ByteString2 name = x.name.lowercase();
            ByteString2 value = x.value;
            int headerNameIndex = -1;
            int headerNameValueIndex = -1;

            Integer staticIndex = (Integer) StaticTable.NAME_INDEX.get(name);
            if (staticIndex != null) {
                // NAME_INDEX is zero-based, so adding 1 gives the one-based index. Only indices 2
                // to 7 have their values compared, against that entry and the one after it.
                headerNameIndex = staticIndex + 1;
                if (headerNameIndex > 1 && headerNameIndex < 8) {

                    HeaderEntry[] entries = StaticTable.ENTRIES;
                    if (Objects.equals(entries[staticIndex].value, value)) {
                        headerNameValueIndex = headerNameIndex;
                    } else if (Objects.equals(entries[headerNameIndex].value, value)) {
                        headerNameValueIndex = headerNameIndex + 1;
                    }
                }
            }
            if (headerNameValueIndex == -1) {
                final int start = headerTableIndex + 1;
                final int end = dynamicTable.length;
                // Searches the dynamic table: a full name-and-value match ends the search, while a
                // name-only match is kept only if no name index was found yet. A slot maps to an
                // index after the static table, e.g. the newest entry at headerTableIndex+1 gets 1
                // + StaticTable.ENTRIES.length.
                for (int i2 = start; i2 < end; ++i2) {
                    if (Objects.equals(dynamicTable[i2].name, name)) {
                        if (Objects.equals(dynamicTable[i2].value, value)) {
                            headerNameValueIndex = i2 - headerTableIndex + StaticTable.ENTRIES.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = i2 - headerTableIndex + StaticTable.ENTRIES.length;
                        }
                    }
                }
            }
            if (headerNameValueIndex != -1) {
                // Full match: a single indexed field with the 0x80 flag and a 7-bit prefix.
                writeInteger(headerNameValueIndex, 0x7F, 0x80);
            } else if (headerNameIndex == -1) {
                // Unknown name: a literal with incremental indexing that writes both name and
                // value as strings, then adds the entry to the dynamic table.
                sink.writeByte(0x40);
                writeString(name);
                writeString(value);
                insertEntry(x);
            } else {
                ByteString2 prefix = HeaderEntry.PSEUDO_PREFIX;
                boolean equalsPrefix = name.startsWith(prefix, prefix.size());
                // This branch writes a literal without indexing (4-bit prefix, no flag) and leaves
                // the table unchanged; the other writes a literal with incremental indexing (6-bit
                // prefix, 0x40) and inserts the entry.
                if (equalsPrefix && !HeaderEntry.COOKIE.equals(name)) {
                    writeInteger(headerNameIndex, 0x0F, 0x00);
                    writeString(value);
                } else {
                    writeInteger(headerNameIndex, 0x3F, 0x40);
                    writeString(value);
                    insertEntry(x);
                }
            }
        }
    }

    public final void writeInteger(int value, int n, int bits) {
        ByteSink s = sink;
        // Prefix integer: values below the prefix mask fit in the first byte. Larger ones fill
        // that byte with the mask and continue in 7-bit groups, low bits first, with 0x80 set on
        // all but the last. E.g. 1337 with n=31 writes 31|bits, then 154, then 10.
        if (value < n) {

            s.writeByte(value | bits);
            return;
        }
        s.writeByte(bits | n);
        int nextValue = value - n;
        while (nextValue >= 0x80) {
            s.writeByte(0x80 | (nextValue & 0x7f));
            nextValue >>>= 7;
        }
        s.writeByte(nextValue);
    }
}

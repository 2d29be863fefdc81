/*
 * Holds a message with its info string and object table, and unpacks an integer of flags from the
 * start of that string. getSyntax reads two bits of those flags.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final MessageLite2 message;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(ProtoMessage message, String info, Object[] objects) {
        this.message = message;
        this.encodedInfo = info;
        this.objects = objects;
        // A first char below 55296 (0xD800) is the whole flag value. Otherwise chars are read
        // until one below 0xD800 ends the run: 0xD805 then 3 gives 0x1805 | (3 << 13) = 30725.
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Flags wider than 13 bits are spread over several chars, 13 bits each
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = info.charAt(i3);
            if (charAt2 < 55296) {
                this.flags = i | (charAt2 << i2);
                return;
            }
            i |= (charAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
    }

    /**
     * Bit 1 wins over bit 4: flags 5 gives 1, flags 4 gives 3, flags 0 gives 2.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}

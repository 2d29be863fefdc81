package unnamed;

/**
 * The raw field information of a generated message of the protobuf-lite copy: its default
 * instance, the encoded info string and the objects (field names, verifiers, classes) it refers
 * to. The flags come from the start of the info string.
 */
public final class ClassProvider {
    public final ProtoListHelper protoList;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ClassProvider(ProtoListHelper defaultInstance, String info, Object[] objects) {
        this.protoList = defaultInstance;
        this.info = info;
        this.objects = objects;
        // A varint spread over chars: values from 0xD800 up carry 13 bits each.
        int position = 0;
        int value = info.charAt(position++);
        if (value >= 0xD800) {
            int result = value & 0x1FFF;
            int shift = 13;
            while ((value = info.charAt(position++)) >= 0xD800) {
                result |= (value & 0x1FFF) << shift;
                shift += 13;
            }
            value = result | (value << shift);
        }
        this.flags = value;
    }

    /** The syntax: 1 for proto2 (bit 0 of the flags), 3 for editions (bit 2), else 2 for proto3. */
    public final int getKind() {
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}

package com.google.protobuf;

/**
 * Utf8's package-private decoder, for the protobuf decoder copy in unnamed (ColorConverter's readStringField).
 */
public final class Utf8Access {
    private Utf8Access() {
    }

    /** Utf8.decodeUtf8: the UTF-8 string in size bytes from index; malformed input throws. */
    public static String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        return Utf8.decodeUtf8(bytes, index, size);
    }
}

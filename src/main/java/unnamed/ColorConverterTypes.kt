package unnamed

/*
 * Names ColorConverter's members use and no class holds (insert-only).
 */

/** The UTF-8 decoder readStringField uses: protobuf's Utf8.decodeUtf8, read through Utf8Access. */
object Utf8Decoder {
    @JvmStatic
    fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String =
        com.google.protobuf.Utf8Access.decodeUtf8(bytes, index, size)
}

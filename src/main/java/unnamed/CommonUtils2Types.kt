package unnamed

/**
 * The decoder CommonUtils2's key and IV helpers read their hidden strings through. Those strings are
 * the code's own hidden text: no working decoder stands here, so decoding is refused.
 */
object Base64Decoder {
    @JvmStatic
    fun decode(text: String): ByteArray = throw UnsupportedOperationException("Base64Decoder.decode")
}

package unnamed

/** The two lowercase hex digits of each byte value, the first in the upper 8 bits (TaskUtils.encodeLongInto writes them). */
object EncodeTable {
    @JvmField
    val table = IntArray(256) { "%02x".format(it).let { hex -> (hex[0].code shl 8) or hex[1].code } }
}

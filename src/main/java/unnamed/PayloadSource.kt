package unnamed

/** Something that is sent over a binder call as its serialized bytes. */
interface PayloadSource {
    fun toBytes(): ByteArray
}

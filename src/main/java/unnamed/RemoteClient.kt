package unnamed

/** A connected Play services client; service() is the remote interface it is bound to. */
interface RemoteClient {
    fun service(): Any?
}

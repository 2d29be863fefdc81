package unnamed

/** Told to drop what it holds and start over. */
interface ResetCallback {
    fun reset()
}

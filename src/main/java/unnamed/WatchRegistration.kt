package unnamed

/** A listener's place on the shared observer of [path]; dispose takes it off again. */
class WatchRegistration(
    private val path: String,
    private val kind: Int,
    private val listener: (String?) -> Unit,
) {
    fun dispose() {
        // The last listener to leave stops the observer and drops it from the map.
        synchronized(ChatMessageAdapter.INSTANCE) {
            val observer = ChatMessageAdapter.fileLinks[path] ?: return
            observer.listeners.remove(listener)
            if (observer.listeners.isEmpty()) {
                ChatMessageAdapter.fileLinks.remove(path)
                observer.stopWatching()
            }
        }
    }
}

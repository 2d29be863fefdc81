package unnamed

/**
 * The stores' change-listener setters and the connectivity listener (ProviderFactory3 kind 15): the
 * session driver's retry callback is set on all of them at once, and null clears it everywhere.
 */
class ListenerGroup(
    private val stores: List<(Any?) -> Any?>,
    private val connectivity: (Any?) -> Any?,
) {
    fun setRetry(callback: (() -> Unit)?) {
        stores.forEach { it(callback) }
        connectivity(callback)
    }
}

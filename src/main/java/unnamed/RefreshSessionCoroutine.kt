/*
 * Runs one of two suspend paths chosen by kind. Kind 0 invokes the owner's upstream with the
 * dispatcher and the stored value; any other kind collects the owner's flow into a
 * LatestCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSessionCoroutine(
    val kind: Int,
    val owner: FlowCollector3,
    val dispatcher: EmissionCollector,
    var value: Any?,
) {

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.upstream.invoke(dispatcher, value)
            else -> {
                // Each call to run creates a new holder, so nothing stored in it carries over from
                // one run to the next.
                val acc0 = FirstWidgetUpdateHolderClass()
                owner.flow.collect(
                    LatestCollector(acc0, scope, owner, dispatcher)
                )
            }
        }
    }
}

/*
 * Builds a StartedBlockRunner from the block, the flow and both flags, then runs it through the
 * flow's runTransaction with replayLatest.
 */
package unnamed

class FlowCollectJob(
    private val block: ResultMapper,
    private val flow: TransactionRunner,
    private val replayLatest: Boolean,
    private val emitOnStart: Boolean
) {

    suspend fun run(): Any? {
        val startedRunner = StartedBlockRunner(block, flow, null, emitOnStart, replayLatest)
        return flow.runTransaction(replayLatest, startedRunner)
    }
}

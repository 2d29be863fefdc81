/*
 * Reconciles a session through the journal, hands the result to the consumer, then returns that
 * same result to the caller.
 */
package unnamed

internal class ResultForwardingCall(
    private val `$this$invokeSuspend`: SessionTransitionJournal,
    private val `$session`: SessionRemote,
    private val `$forceMutation`: Boolean,
    private val `$onResolve`: ResultConsumer,
) {
    suspend operator fun invoke(): Any? {
        val result = `$this$invokeSuspend`.reconcileSession(`$session`, `$forceMutation`)
        `$onResolve`.invoke(result)
        return result
    }
}

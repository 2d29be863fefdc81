// Kept out of the build (excluded-sources.txt): the member of PaymentSessionManager.kt that nothing calls and that names
// action and state kinds (PaymentAction, PaymentState.Confirming/Targeted) no class holds; moved here unchanged so that
// PaymentSessionManager.kt compiles without it (README names this file).
package unnamed

object PaymentSessionManagerUncalled {
    /** Invokes [block] only while [action] still belongs to the current identity, request and state. */
    fun runIfCurrent(action: PaymentAction, block: () -> Unit) {
        synchronized(lock) {
            if (identityProvider.currentIdentity() != action.identity) return
            // Unconditional actions skip the request check but still need the current identity.
            if (action !is PaymentAction.Unconditional && !isCurrentTimeout(action.requestId, action.identity)) return
            val matches = when (action) {
                is PaymentAction.Unconditional -> true
                is PaymentAction.WhileConfirming -> {
                    val current = synchronized(stateMachine.lock) { stateMachine.state }
                    current is PaymentState.Confirming
                }
                is PaymentAction.TargetScoped -> {
                    val current = synchronized(stateMachine.lock) { stateMachine.state }
                    (current as? PaymentState.Targeted)?.target == action.target
                }
            }
            if (matches) {
                // The block runs while the lock is held, so a dispatch it makes re-enters the
                // lock.
                block()
            }
        }
    }
}

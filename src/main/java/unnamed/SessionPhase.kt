/*
 * Six session phases as enum constants, declared from Idle through Completed.
 */
package unnamed

enum class SessionPhase {
    Idle,
    Authenticating,
    AwaitingTransferDecision,
    Transferring,
    Applying,
    Completed,
}

package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The session publisher's remote step (SessionPublisher.swapper, installed by ApplicationEventHandler
 * kind 3): between the journal's commit and its cleanup, the account switch (the container's
 * SessionSwitcher) moves the signed-in state from the previous identity to the target one. Only a
 * switch that ran all its steps lets the journal finish; any other answer leaves it to recovery.
 */
class SessionSwapper(private val switcher: AuthCoordinator) : SessionRemote {
    override suspend fun call(
        previous: SessionIdentity?,
        target: SessionIdentity?,
    ): SessionTransitionJournal.ExecutionResult =
        if (switcher.swapIdentities(previous, target) == SwapResult.Success) {
            SessionTransitionJournal.ExecutionResult.Ok
        } else {
            SessionTransitionJournal.ExecutionResult.Done
        }
}

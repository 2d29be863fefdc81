/*
 * Switches the stored owner and credential across three key-value stores using a journal written
 * ahead of the change, so a crash at any step can be rolled back or finished. A change is written
 * as a journal in the primary store and moved through the CommitStage phases. It counts as
 * committed once the target owner and the CommittedCleanupPending phase land in one write, and
 * later readers settle any journal they find before trusting stored state. The suspending entry
 * points hold the object's monitor around each stretch of store access, release it around the
 * remote call, and afterwards re-check the journal by transaction id. The shared recoveryNeeded
 * flag makes currentSessionSafely report no session until a later step clears it.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import java.security.KeyStore
import java.util.concurrent.CancellationException

/**
 * The primary store holds the owner identity and the journal; the identity store holds user id,
 * phone, a token and a generation key; the credential vault holds numbered token revisions. A
 * committed owner at epoch N with a LoggedInState expects the vault revision to be N.
 */
class SessionTransitionJournal(
    val primaryStore: SharedPrefsStore,
    val identityStore: SharedPrefsStore,
    val credentialStore: CredentialVault,
) {
    /**
     * Set by most failure paths and by steps that leave a journal waiting for its remote call;
     * cleared by successful restores, cleanups and validation. While it is true,
     * currentSessionSafely answers SessionNone even if a session could be read.
     */
    var recoveryNeeded = false

    /**
     * Settles any leftover journal and any pending conversion of stored state before reading; if
     * either step fails the answer is SessionNone. A committed journal still waiting for its
     * remote call counts as a failure here, because recoverJournalIfNeeded won't roll it forward,
     * so no session is reported until reconcile or commit completes it.
     */
    @Synchronized
    fun currentSessionSafely(): SessionResult {
        if (!recoverJournalIfNeeded()) return SessionNone
        if (!persistStateIfNeeded()) return SessionNone
        return if (recoveryNeeded) SessionNone else readCurrentSession()
    }

    /**
     * Plans under the monitor, calls the remote without it, then re-enters to confirm the same
     * journal is still committed before clearing it and reading the session. A failed or thrown
     * remote call leaves the journal in place with recoveryNeeded set, so the next reconcile finds
     * the same committed journal and sends the same plan again.
     */
    suspend fun reconcileSession(
        backendClient: SessionRemote,
        forceVerification: Boolean,
    ): SessionResult {
        val nextStep = synchronized(this) {
            planNextAction(forceVerification)
        }
        return when (nextStep) {
            is NextStep.Current -> nextStep.state
            NextStep.Idle -> SessionNone
            is NextStep.Pending -> {
                val remote = callRemote(nextStep.plan, backendClient)
                // Anything but Ok, including the Done that callRemote returns for a thrown
                // exception, leaves the journal for a later retry.
                if (remote !== ExecutionResult.Ok) return synchronized(this) {
                    recoveryNeeded = true
                    SessionNone
                }
                synchronized(this) {
                    // Another caller may have finished or replaced the journal while the lock was
                    // released; canRecoverCommitted checks the transaction id before clearing
                    // anything.
                    if (canRecoverCommitted(nextStep.plan)) {
                        recoveryNeeded = false
                        readCurrentSession()
                    } else {
                        recoveryNeeded = true
                        SessionNone
                    }
                }
            }
        }
    }

    /**
     * Callers hold the monitor. Settles any leftover journal first, recursing after each rollback
     * or cleanup, then stages the switch to target: the epoch goes up by one, the new token
     * revision equals that epoch, and each phase is persisted before the next store is touched. It
     * ends with the owner committed and the journal left at CommittedCleanupPending with cleanup
     * required, so a remote call and canRecoverCommitted must follow; any earlier failure restores
     * the previous state.
     */
    fun prepareCredentialChange(target: AccountState3?): CredentialResult {
        when (val active = readJournal()) {
            // An unreadable journal blocks any new change.
            AbsentJournalState -> return FailedStep(failWith(RecoveryReason.Recovery))
            is ActiveJournalState -> {
                val journal = active.journal
                // Phases before the canonical commit roll back; a committed journal rolls forward.
                val recoveryAction = when (journal.phase) {
                    CommitStage.Prepared,
                    CommitStage.CredentialStaged,
                    CommitStage.MaterialApplied -> RecoveryAction.Rollback

                    CommitStage.CommittedCleanupPending -> RecoveryAction.RollForward
                }
                return when (recoveryAction) {
                    RecoveryAction.Rollback -> {
                        // The recursion ends once no journal remains or a step fails; a successful
                        // rollback removes every journal key, so the next pass sees
                        // MissingPhaseState.
                        if (!restorePreviousState(journal)) return FailedStep(
                            failWith(
                                RecoveryReason.Recovery
                            )
                        )
                        prepareCredentialChange(target)
                    }

                    RecoveryAction.RollForward -> {
                        // A committed journal that needs no owned cleanup, as persistStateIfNeeded
                        // writes, is finished here before starting over.
                        if (!journal.ownedStateCleanupRequired) {
                            if (!clearSessionState(journal)) return FailedStep(
                                failWith(
                                    RecoveryReason.Recovery
                                )
                            )
                            prepareCredentialChange(target)
                        } else {
                            // A committed journal still awaiting its remote call is replayed
                            // instead of starting a new change. alreadyApplied tells the caller
                            // whether that journal already lands on target: a pending switch to
                            // user u2 with target u2 gives true. A verification journal, whose
                            // previous equals its target and whose metadata is unchanged, gives
                            // false, so the caller prepares again after clearing it.
                            val alreadyApplied =
                                (journal.metadataChanged || journal.previous != journal.target) &&
                                        (readUserState() as? SignedInState)?.credential == target
                            ProceedStep(journal.toRecord(), alreadyApplied)
                        }
                    }
                }
            }

            // No journal: fall through and start a new one.
            MissingPhaseState -> Unit
        }
        // Runs recovery and conversion first, so the previous identity below comes from settled
        // stored state.
        val currentSession = currentSessionSafely() as? AvailableState ?: return FailedStep(
            failWith(
                RecoveryReason.Recovery
            )
        )
        val currentIdentity = currentSession.snapshot
        val identity =
            OwnerEpoch(currentIdentity.ownerUserId, currentIdentity.epoch)
        // Example: current owner u1 at epoch 4 and a LoggedInState target for u2 give target (u2,
        // 5) and staged revision 5. A current epoch of Long.MAX_VALUE fails the require and
        // answers Prepare instead of overflowing.
        val targetEpoch = runCatching {
            val targetUserId = target?.userId
            val nextEpoch = identity.epoch
            require(nextEpoch < Long.MAX_VALUE)
            OwnerEpoch(targetUserId, nextEpoch + 1)
        }.getOrNull() ?: return FailedStep(failWith(RecoveryReason.Prepare))
        // Unknown means the vault couldn't report its revision; nothing has been written at this
        // point.
        val previousRevision = when (val revision = credentialStore.currentRevision()) {
            is RevisionSnapshot.Present -> revision.value
            RevisionSnapshot.Absent -> null
            RevisionSnapshot.Unknown -> return FailedStep(UnavailableState3(RecoveryReason.Credential))
        }
        val stagedRevision = if (target is LoggedInState) targetEpoch.epoch else null
        // previousCanonicalPresent, metadataChanged and ownedStateCleanupRequired are all true:
        // rollback rewrites the owner and user metadata, and roll-forward waits for the remote
        // call.
        val journal = TransitionJournal(
            ErrorReporter.newTransactionId(),
            CommitStage.Prepared,
            true,
            identity,
            targetEpoch,
            currentSession.session?.userId,
            (currentSession.session as? LoggedInState)?.phone,
            target?.userId,
            (target as? LoggedInState)?.phone,
            previousRevision,
            stagedRevision,
            true,
            true,
        )
        // From here on every failure restores the previous state, which deletes the staged
        // revision and removes the journal.
        if (!commitJournal(journal)) {
            restorePreviousState(journal)
            return FailedStep(failWith(RecoveryReason.Prepare))
        }
        // The vault must already hold the target's user and token under the staged revision; guest
        // and signed-out targets stage nothing.
        val materialApplied = when (target) {
            is LoggedInState -> stagedRevision != null && credentialStore.matches(
                stagedRevision,
                target.userId,
                target.token,
            )

            SubscribedState, null -> true
        }
        if (!materialApplied) {
            restorePreviousState(journal)
            return FailedStep(failWith(RecoveryReason.Credential))
        }
        if (!updateJournalPhase(CommitStage.CredentialStaged)) {
            restorePreviousState(journal)
            return FailedStep(failWith(RecoveryReason.Credential))
        }
        // saveUserCredentials also removes the identity-store token, so that token can't outlive
        // the switch.
        val canonicalApplied = when (target) {
            is LoggedInState -> saveUserCredentials(target.userId, target.phone)
            SubscribedState -> saveUserCredentials(target.userId, null)
            null -> saveUserCredentials(null, null)
        }
        // The staged revision is checked again after the metadata write.
        if (!canonicalApplied || !credentialStore.isRevisionValid(stagedRevision)) {
            restorePreviousState(journal)
            return FailedStep(failWith(RecoveryReason.Metadata))
        }
        if (!updateJournalPhase(CommitStage.MaterialApplied)) {
            restorePreviousState(journal)
            return FailedStep(failWith(RecoveryReason.Metadata))
        }
        // This is the commit point: the target owner and CommittedCleanupPending go out in one
        // commit. After a crash, readers see either the old owner with a rollback phase or the new
        // owner with a roll-forward phase.
        if (!markCleanupPending(journal)) {
            restorePreviousState(journal)
            return FailedStep(failWith(RecoveryReason.CanonicalCommit))
        }
        // Stays set until canRecoverCommitted's cleanup succeeds after the remote call, which
        // keeps currentSessionSafely at SessionNone in between.
        recoveryNeeded = true
        return ProceedStep(journal.toRecord(), alreadyApplied = true)
    }

    /**
     * Callers hold the monitor. Finishes the roll-forward only for the transaction the remote call
     * was made for, and only while that journal is still at CommittedCleanupPending. A replaced,
     * rolled-back or already cleared journal gives false.
     */
    fun canRecoverCommitted(plan: RecoveryPlan): Boolean {
        val active = readJournal() as? ActiveJournalState ?: return false
        val journal = active.journal
        return journal.transactionId == plan.journal.transactionId &&
                journal.phase == CommitStage.CommittedCleanupPending &&
                clearSessionState(journal)
    }

    /**
     * Loops because a prepared step may replay an older committed journal; after its remote call
     * and cleanup, preparation runs again for target. Returns ResolvedSessions with the previous
     * and target snapshots once a step that lands on target completes, or the UnavailableState3 of
     * the first failure.
     */
    suspend fun commitCredentialChange(
        target: AccountState3?,
        backendClient: SessionRemote,
    ): Any {
        var currentPlan = synchronized(this) {
            prepareCredentialChange(target)
        }
        while (true) {
            val proceed = when (currentPlan) {
                is FailedStep -> return currentPlan.failure
                is ProceedStep -> currentPlan
            }
            val plan = proceed.plan
            // A failed remote call keeps the committed journal, and failWith sets recoveryNeeded,
            // so reads answer SessionNone until a later reconcile or commit retries the call.
            if (callRemote(plan, backendClient) !== ExecutionResult.Ok) return synchronized(this) {
                failWith(RecoveryReason.Recovery)
            }
            val committed = synchronized(this) {
                // isTargetCurrent runs after the journal keys are gone but reads only owner and
                // user state, confirming that the stored owner, revision and credential match the
                // journal's target.
                canRecoverCommitted(plan) && isTargetCurrent(plan.journal)
            }
            if (!committed) return synchronized(this) { failWith(RecoveryReason.Recovery) }
            // Only a step that lands on target returns; a replayed older step loops back to
            // prepare the requested change.
            if (proceed.alreadyApplied) {
                synchronized(this) { recoveryNeeded = false }
                val previous = plan.journal.previous
                val targetState = plan.journal.target
                return ResolvedSessions(
                    SessionOwnerEpochSnapshot(previous.ownerUserId, previous.epoch),
                    SessionOwnerEpochSnapshot(targetState.ownerUserId, targetState.epoch),
                )
            }
            currentPlan = synchronized(this) {
                prepareCredentialChange(target)
            }
        }
    }

    /**
     * The journal is drained (a forced run verifies with the remote), and an available session is
     * handed to onAvailable before it is returned.
     */
    suspend fun restoreSession(
        backendClient: SessionRemote,
        forceVerification: Boolean,
        onAvailable: (AvailableState) -> Unit,
    ): SessionResult {
        val result = reconcileSession(backendClient, forceVerification)
        if (result is AvailableState) onAvailable(result)
        return result
    }

    /**
     * Commits the new credential; the owner snapshot it lands on goes to onCommitted. A failed
     * step answers its stage as UnavailableState2.
     */
    suspend fun renewToken(
        target: AccountState3,
        backendClient: SessionRemote,
        onCommitted: (SessionOwnerEpochSnapshot) -> Unit,
    ): Any = when (val result = commitCredentialChange(target, backendClient)) {
        is ResolvedSessions -> {
            onCommitted(result.sessions)
            result
        }
        is UnavailableState3 -> UnavailableState2(result.stage)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Publishes the stored session when it belongs to identity. A transition under way is finished
     * first when it lands on identity; the current publication is revoked before that, and when no
     * owner is stored at all. Another owner's session is not published.
     */
    suspend fun publishIdentity(
        identity: SessionIdentity,
        revoke: () -> Unit,
        backendClient: SessionRemote,
        onAvailable: (AvailableState) -> Unit,
    ): Any {
        // With a journal, the journal decides. An unreadable journal blocks. With no journal, the
        // stored session is compared with identity directly, which may first convert stored state.
        val decision = synchronized(this) {
            when (val active = readJournal()) {
                is ActiveJournalState -> decideJournalIdentity(active.journal, identity)
                AbsentJournalState -> IdentityDecision.Blocked(RecoveryReason.Recovery)
                else -> validateIdentity(identity)
            }
        }
        return when (decision) {
            IdentityDecision.SameIdentity -> {
                val current = synchronized(this) { readCurrentSession() }
                if (current is AvailableState) onAvailable(current)
                current
            }
            IdentityDecision.InTransition -> {
                // The current publication is revoked before the remote call. A transition that
                // ends on a different identity is reported as a failure and not published.
                revoke()
                val result = reconcileSession(backendClient, false)
                if (result is AvailableState && result.toSessionIdentity() == identity) {
                    onAvailable(result)
                    result
                } else {
                    synchronized(this) { failWith(RecoveryReason.Recovery) }
                }
            }
            IdentityDecision.NoIdentity -> {
                revoke()
                SessionNone
            }
            IdentityDecision.Conflict -> SessionNone
            is IdentityDecision.Blocked -> synchronized(this) { failWith(decision.reason) }
        }
    }

    /**
     * Cancellation is rethrown so coroutine cancellation still propagates. Any other exception
     * becomes Done, which both callers treat as a failed call, keeping the journal.
     */
    suspend fun callRemote(plan: RecoveryPlan, client: SessionRemote): ExecutionResult =
        try {
            client.call(plan.previousIdentity, plan.targetIdentity)
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            ExecutionResult.Done
        }

    /**
     * Callers hold the monitor and have found no journal. Converts stored state if needed, then
     * compares the stored owner at its epoch with targetIdentity: equal gives SameIdentity and
     * another owner gives Conflict. No owner gives NoIdentity only when no session credential is
     * stored either.
     */
    fun validateIdentity(targetIdentity: SessionIdentity?): IdentityDecision {
        if (!persistStateIfNeeded()) return IdentityDecision.Blocked(RecoveryReason.Read)
        val currentSession =
            readCurrentSession() as? AvailableState ?: return IdentityDecision.Blocked(RecoveryReason.Read)
        val currentOwnerId = currentSession.snapshot.ownerUserId
        recoveryNeeded = false
        require(currentSession.snapshot.epoch >= 0)
        val currentIdentity = currentOwnerId?.let {
            SessionIdentity(it, currentSession.snapshot.epoch)
        }
        return when (currentIdentity) {
            // The branches are tried in order, so a null targetIdentity with no stored owner
            // matches SameIdentity first.
            targetIdentity -> IdentityDecision.SameIdentity
            null -> if (currentSession.session == null &&
                currentOwnerId == null
            ) {
                IdentityDecision.NoIdentity
            } else {
                IdentityDecision.Blocked(RecoveryReason.Read)
            }

            else -> IdentityDecision.Conflict
        }
    }

    /**
     * Callers hold the monitor. Settles leftover journals the same way prepareCredentialChange
     * does, returning Pending for a committed journal still awaiting its remote call. With no
     * journal it converts and reads the session. A forced run writes a verification journal whose
     * previous and target are both the current identity, already committed with cleanup required,
     * so the remote is called and the cleanup only clears the identity-store token, generation key
     * and journal.
     */
    fun planNextAction(forceVerification: Boolean): NextStep {
        when (val state = readJournal()) {
            AbsentJournalState -> {
                // An unreadable journal can't be settled here; Idle with recoveryNeeded set makes
                // reconcileSession answer SessionNone.
                recoveryNeeded = true
                return NextStep.Idle
            }

            is ActiveJournalState -> {
                val journal = state.journal
                // Phases before the canonical commit roll back; a committed journal rolls forward.
                val recoveryAction = when (journal.phase) {
                    CommitStage.Prepared,
                    CommitStage.CredentialStaged,
                    CommitStage.MaterialApplied -> RecoveryAction.Rollback

                    CommitStage.CommittedCleanupPending -> RecoveryAction.RollForward
                }
                return when (recoveryAction) {
                    RecoveryAction.Rollback -> {
                        // A failed rollback stops planning; restorePreviousState has already set
                        // recoveryNeeded.
                        if (!restorePreviousState(journal)) return NextStep.Idle
                        planNextAction(forceVerification)
                    }

                    RecoveryAction.RollForward -> {
                        if (journal.ownedStateCleanupRequired) {
                            NextStep.Pending(journal.toRecord())
                        } else {
                            if (!clearSessionState(journal)) return NextStep.Idle
                            planNextAction(forceVerification)
                        }
                    }
                }
            }

            MissingPhaseState -> Unit
        }

        recoveryNeeded = false
        if (!persistStateIfNeeded()) return NextStep.Idle
        val currentSession = readCurrentSession() as? AvailableState ?: return NextStep.Idle
        val session = currentSession.session
        // Runs without forceVerification report the stored session without contacting the remote.
        if (!forceVerification) return NextStep.Current(currentSession)

        val snapshot = currentSession.snapshot
        val previousIdentity =
            OwnerEpoch(
                snapshot.ownerUserId,
                snapshot.epoch,
            )
        val previousRevision = when (val revision = credentialStore.currentRevision()) {
            is RevisionSnapshot.Present -> revision.value
            RevisionSnapshot.Absent -> null
            RevisionSnapshot.Unknown -> return NextStep.Idle
        }
        // Prepared through MaterialApplied can be skipped because nothing changes: previous and
        // target share owner, epoch and revision, and metadataChanged is false.
        val journal = TransitionJournal(
            ErrorReporter.newTransactionId(),
            CommitStage.CommittedCleanupPending,
            true,
            previousIdentity,
            previousIdentity,
            session?.userId,
            (session as? LoggedInState)?.phone,
            session?.userId,
            (session as? LoggedInState)?.phone,
            previousRevision,
            previousRevision,
            false,
            true,
        )
        // Pending is returned only after the journal has been written, so a later failed remote
        // call still finds it.
        if (!commitJournal(journal)) {
            recoveryNeeded = true
            return NextStep.Idle
        }
        recoveryNeeded = true
        return NextStep.Pending(journal.toRecord())
    }

    /**
     * Callers hold the monitor. Brings stored state into the owner/epoch form. It derives the
     * target owner from the stored credential and the generation key, and returns true at once
     * when the stored state already matches. Otherwise it runs a journal through all phases and
     * clears the identity-store token and generation key. That journal has metadataChanged and
     * ownedStateCleanupRequired false, so recovery rolls it back without touching user metadata
     * and rolls it forward without a remote call.
     */
    fun persistStateIfNeeded(): Boolean {
        val ownerState = readOwnerState()
        // Owner keys without a valid epoch block conversion, while an owner that is simply absent
        // is derived below.
        if (ownerState is NoOwnerState) {
            recoveryNeeded = true
            return false
        }

        val currentOwnerIdentity = (ownerState as? HasOwnerState)?.owner
        val signedInState = readUserState() as? SignedInState
        if (signedInState == null) {
            recoveryNeeded = true
            return false
        }
        val incomingToken = signedInState.token
        val credentialState = signedInState.credential
        // A store that can't be read fails here without setting recoveryNeeded.
        val identityKeys = try {
            identityStore.keys()
        } catch (_: Exception) {
            return false
        }
        val legacyEpoch = try {
            identityStore.prefs.getLong("session_persistence_generation", 0)
        } catch (_: Exception) {
            return false
        }
        // Example: no stored owner, no generation key (read as 0) and credential user u1 give (u1,
        // 1). A guest with no user id gives (null, 0). A stored owner (u1, 2) with generation 5
        // gives (u1, 5). A stored owner for a different user fails the require.
        val targetIdentity = runCatching {
            val credentialUserId = credentialState?.userId
            require(legacyEpoch >= 0)
            if (currentOwnerIdentity != null) {
                require(currentOwnerIdentity.ownerUserId == credentialUserId)
                OwnerEpoch(
                    currentOwnerIdentity.ownerUserId,
                    maxOf(currentOwnerIdentity.epoch, legacyEpoch),
                )
            } else {
                OwnerEpoch(
                    credentialUserId,
                    maxOf(legacyEpoch, if (credentialUserId == null) 0L else 1L),
                )
            }
        }.getOrElse {
            recoveryNeeded = true
            return false
        }
        val currentRevision = when (val revision = credentialStore.currentRevision()) {
            is RevisionSnapshot.Present -> revision.value
            RevisionSnapshot.Absent -> null
            RevisionSnapshot.Unknown -> return false
        }
        // Only a logged-in credential maps to a revision, equal to the target epoch.
        val targetRevision = when (credentialState) {
            is LoggedInState -> targetIdentity.epoch
            SubscribedState, null -> null
        }
        // A stored owner with no generation key and no identity-store token, but whose vault
        // revision is neither 0 nor the derived revision, is left alone and reported as needing
        // recovery.
        if (currentOwnerIdentity != null &&
            "session_persistence_generation" !in identityKeys &&
            incomingToken == null &&
            (currentRevision == null || currentRevision != 0L) &&
            currentRevision != targetRevision
        ) {
            recoveryNeeded = true
            return false
        }
        // Already in owner/epoch form: the owner matches, the generation key and token are gone,
        // and the vault revision agrees, so nothing is written.
        if (currentOwnerIdentity == targetIdentity &&
            "session_persistence_generation" !in identityKeys &&
            incomingToken == null &&
            currentRevision == targetRevision
        ) return true
        // previousCanonicalPresent records whether an owner was stored, so a rollback removes the
        // owner keys instead of writing owner (null, 0).
        val journal = TransitionJournal(
            ErrorReporter.newTransactionId(),
            CommitStage.Prepared,
            currentOwnerIdentity != null,
            currentOwnerIdentity ?: OwnerEpoch(null, 0),
            targetIdentity,
            credentialState?.userId,
            (credentialState as? LoggedInState)?.phone,
            credentialState?.userId,
            (credentialState as? LoggedInState)?.phone,
            currentRevision,
            targetRevision,
            false,
            false,
        )
        if (!commitJournal(journal)) return false
        // When the revision moves, the vault must already hold this user's token at the derived
        // revision.
        if (credentialState is LoggedInState && targetRevision != currentRevision) {
            if (targetRevision == null) return false
            if (!credentialStore.matches(
                    targetRevision,
                    credentialState.userId,
                    credentialState.token,
                )
            ) {
                restorePreviousState(journal)
                return false
            }
        }
        if (!updateJournalPhase(CommitStage.CredentialStaged)) {
            restorePreviousState(journal)
            return false
        }
        if (!credentialStore.isRevisionValid(targetRevision)) {
            restorePreviousState(journal)
            return false
        }
        if (!updateJournalPhase(CommitStage.MaterialApplied)) {
            restorePreviousState(journal)
            return false
        }
        if (!markCleanupPending(journal)) {
            restorePreviousState(journal)
            return false
        }
        // Cleanup writes the user metadata back unchanged, drops the identity-store token and
        // generation key, and removes the journal; the result is then confirmed against stored
        // state.
        return clearSessionState(journal) && isTargetCurrent(journal)
    }

    /**
     * Writes only journal keys, leaving the owner keys untouched, in one commit; false covers both
     * a refused commit and a thrown exception.
     */
    fun commitJournal(journal: TransitionJournal): Boolean = try {
        val prefsEditor = primaryStore.edit()
        prefsEditor.put(journal)
        prefsEditor.editor.commit()
    } catch (_: Exception) {
        false
    }

    /**
     * The one write during a transition that changes the stored owner. Later readers choose
     * rollback or roll-forward from the phase written alongside that owner.
     */
    fun markCleanupPending(journal: TransitionJournal): Boolean = try {
        val prefsEditor = primaryStore.edit()
        prefsEditor.put(journal.target)
        prefsEditor.editor.putString(
            PhaseKey,
            CommitStage.CommittedCleanupPending.name,
        )
        prefsEditor.editor.commit()
    } catch (_: Exception) {
        false
    }

    /**
     * Touches only the phase key; the other journal fields stay as commitJournal wrote them.
     */
    fun updateJournalPhase(phase: CommitStage): Boolean = try {
        val editor = primaryStore.edit().editor
        editor.putString(PhaseKey, phase.name)
        editor.commit()
    } catch (_: Exception) {
        false
    }

    /**
     * Roll-forward cleanup, run only when the stored owner already equals the journal target. The
     * order matters: user metadata and vault first, then the identity-store keys, then the journal
     * last. Any failure therefore leaves the journal at CommittedCleanupPending, and the cleanup
     * runs again on the next recovery pass.
     */
    fun clearSessionState(journal: TransitionJournal): Boolean {
        val current =
            readOwnerIdentity()?.let { OwnerEpoch(it.ownerUserId, it.epoch) }
        if (current != journal.target) return false

        if (!saveUserCredentials(journal.targetUserId, journal.targetUserPhone) ||
            !credentialStore.isRevisionValid(journal.targetCredentialRevision)
        ) return false

        val rollbackCleared = if (journal.targetCredentialRevision == null) {
            // No target credential: wipe every stored token revision and the keystore entry.
            synchronized(credentialStore.lock) {
                // Runs under the vault's lock. A keystore error is ignored, so the preferences
                // commit alone decides the result.
                val prefsEditor = credentialStore.store.edit()
                val tokenKeys = credentialStore.store.keys().filter { key ->
                    key == "encrypted_token" || key.startsWith("encrypted_token_revision_")
                }
                for (key in tokenKeys) {
                    prefsEditor.editor.remove(key)
                }
                prefsEditor.editor.remove("active_revision")
                val committed = prefsEditor.editor.commit()
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    keyStore.deleteEntry("relax_session_credential_v1")
                } catch (_: Exception) {
                }
                committed
            }
        } else {
            // With a target revision, only the previous revision is deleted, and only when it
            // differs. For example, previous 4 and target 5 delete 4, while a verification journal
            // with equal revisions deletes nothing.
            journal.previousCredentialRevision?.takeIf {
                it != journal.targetCredentialRevision
            }?.let(credentialStore::deleteRevision) ?: true
        }
        if (!rollbackCleared) return false
        // Removes the token and generation key whose presence persistStateIfNeeded and
        // isIdentityCurrent treat as unconverted state.
        val canonicalCleared = try {
            val editor = identityStore.edit().editor
            editor.remove(UserTokenKey)
            editor.remove("session_persistence_generation")
            editor.commit()
        } catch (_: Exception) {
            false
        }
        if (!canonicalCleared) return false

        val journalCleared = try {
            val prefsEditor = primaryStore.edit()
            ClearableJournalKeys.forEach { key -> prefsEditor.editor.remove(key) }
            prefsEditor.editor.commit()
        } catch (_: Exception) {
            false
        }
        // A failure here keeps recovery pending, and the journal's phase leads the next pass to
        // repeat this cleanup.
        recoveryNeeded = !journalCleared
        return journalCleared
    }

    /**
     * Rollback for phases before the commit point. Restores user metadata only if the journal
     * changed it, confirms the previous revision is still valid and deletes the staged one. Only
     * then does one commit write back the previous owner, or remove the owner keys, and remove the
     * journal. If metadata or vault restoration fails, the journal stays so a later pass retries
     * the rollback.
     */
    fun restorePreviousState(journal: TransitionJournal): Boolean {
        val metadataRestored = if (journal.metadataChanged) {
            saveUserCredentials(journal.previousUserId, journal.previousUserPhone)
        } else {
            true
        }
        val currentRevision = journal.targetCredentialRevision
        val previousRevision = journal.previousCredentialRevision
        var credentialRestored =
            credentialStore.isRevisionValid(previousRevision) && metadataRestored
        if (currentRevision != null && currentRevision != previousRevision) {
            // deleteRevision is evaluated before the && so the staged revision is removed even
            // when the earlier checks failed. For example, previous 4 and staged 5 delete 5, while
            // equal revisions delete nothing.
            credentialRestored = credentialStore.deleteRevision(currentRevision) && credentialRestored
        }
        if (!credentialRestored) return false.also { recoveryNeeded = true }
        val result = try {
            val prefsEditor = primaryStore.edit()
            if (journal.previousCanonicalPresent) {
                prefsEditor.put(journal.previous)
            } else {
                prefsEditor.editor.remove(OwnerStateKey)
                prefsEditor.editor.remove(EpochKey)
            }
            ClearableJournalKeys.forEach { key -> prefsEditor.editor.remove(key) }
            prefsEditor.editor.commit()
        } catch (_: Exception) {
            false
        }
        recoveryNeeded = !result
        return result
    }

    /**
     * A session is reported only when the stored owner and user state agree under
     * isIdentityCurrent. A disagreement sets recoveryNeeded, while a missing owner or unreadable
     * user state just answers SessionNone.
     */
    fun readCurrentSession(): SessionResult {
        val ownerIdentity = readOwnerIdentity() ?: return SessionNone
        val credentialState = readUserState() as? SignedInState ?: return SessionNone
        if (!isIdentityCurrent(
                OwnerEpoch(
                    ownerIdentity.ownerUserId,
                    ownerIdentity.epoch,
                ), credentialState
            )
        ) {
            recoveryNeeded = true
            return SessionNone
        }
        return AvailableState(credentialState.credential, ownerIdentity)
    }

    /**
     * It never contacts the remote, so a committed journal that still needs its remote call counts
     * as unrecovered and gives false. An unreadable journal also gives false, and no journal gives
     * true.
     */
    fun recoverJournalIfNeeded(): Boolean {
        val state = readJournal()
        if (state is AbsentJournalState) {
            recoveryNeeded = true
            return false
        }

        (state as? ActiveJournalState)?.let { activeState ->
            val journal = activeState.journal
            // Phases before the canonical commit roll back; a committed journal rolls forward.
            val recoveryAction = when (journal.phase) {
                CommitStage.Prepared,
                CommitStage.CredentialStaged,
                CommitStage.MaterialApplied -> RecoveryAction.Rollback

                CommitStage.CommittedCleanupPending -> RecoveryAction.RollForward
            }
            val recovered = when (recoveryAction) {
                RecoveryAction.Rollback -> restorePreviousState(journal)
                RecoveryAction.RollForward -> !journal.ownedStateCleanupRequired &&
                        clearSessionState(journal)
            }
            recoveryNeeded = !recovered
            return recovered
        }

        recoveryNeeded = false
        return true
    }

    /**
     * Checks that stored state is exactly what the journal's target describes. The owner and epoch
     * must be equal, and the revision the stored credential implies (the epoch for a logged-in
     * credential, otherwise none) must equal the journal's. The user state must also pass
     * isIdentityCurrent.
     */
    fun isTargetCurrent(journal: TransitionJournal): Boolean {
        val ownerIdentity = readOwnerIdentity() ?: return false
        val current = OwnerEpoch(ownerIdentity.ownerUserId, ownerIdentity.epoch)
        if (current != journal.target) return false
        val credentialState = readUserState() as? SignedInState ?: return false
        val expectedRevision = when (credentialState.credential) {
            is LoggedInState -> current.epoch
            else -> null
        }
        return journal.targetCredentialRevision == expectedRevision &&
                isIdentityCurrent(current, credentialState)
    }

    /**
     * Every failure built here also marks recovery as needed.
     */
    fun failWith(reason: RecoveryReason): UnavailableState3 {
        recoveryNeeded = true
        return UnavailableState3(reason)
    }

    /**
     * Combines the identity store's user id, phone and token with the vault's credential. A stored
     * id of VISITOR maps to SubscribedState. An id with a phone maps to a logged-in credential,
     * using the vault token when the vault's user matches, or the identity-store token when the
     * vault holds a guest credential. Neither key present means no account, and any other
     * combination or a read error gives UnknownUserState.
     */
    fun readUserState(): UserState {
        val prefs = identityStore.prefs
        return try {
            val keys = identityStore.keys()
            val userId = prefs.getString(UserIdKey, null)
            val phone = prefs.getString(UserPhoneKey, null)
            val token = prefs.getString(UserTokenKey, null)
            val credentialState = credentialStore.readState()
            when {
                userId == "VISITOR" -> SignedInState(SubscribedState, token, credentialState)
                userId != null && phone != null -> when {
                    credentialState is TokenCredential && credentialState.userId == userId ->
                        SignedInState(
                            LoggedInState(userId, phone, credentialState.token),
                            token,
                            credentialState,
                        )

                    // Here the token comes from the identity store while the vault holds a guest
                    // credential; isIdentityCurrent rejects this until conversion removes that
                    // token.
                    credentialState == GuestCredential && token != null ->
                        SignedInState(LoggedInState(userId, phone, token), token, credentialState)

                    else -> UnknownUserState
                }

                userId == null && phone == null && UserIdKey !in keys && UserPhoneKey !in keys ->
                    when (credentialState) {
                        is TokenCredential, GuestCredential ->
                            SignedInState(null, token, credentialState)

                        UnknownCredentialKind -> UnknownUserState
                        else -> throw ErrorContextException(false)
                    }

                else -> UnknownUserState
            }
        } catch (_: Exception) {
            UnknownUserState
        }
    }

    /**
     * Null values remove their keys, which readUserState reads as no account, and every call also
     * removes the identity-store token in the same commit.
     */
    fun saveUserCredentials(userId: String?, phone: String?): Boolean {
        return try {
            val editor = identityStore.edit().editor
            if (userId == null) editor.remove(UserIdKey) else editor.putString(UserIdKey, userId)
            if (phone == null) editor.remove(UserPhoneKey) else editor.putString(UserPhoneKey, phone)
            editor.remove(UserTokenKey)
            editor.commit()
        } catch (_: Exception) {
            false
        }
    }

    fun readOwnerIdentity(): SessionOwnerEpochSnapshot? =
        (readOwnerState() as? HasOwnerState)?.owner?.let {
            SessionOwnerEpochSnapshot(it.ownerUserId, it.epoch)
        }

    /**
     * Owner keys count only with a non-negative epoch. An owner id without an epoch, a negative
     * epoch or a read error gives NoOwnerState, which blocks conversion. Example: no owner key
     * with epoch 0 reads as owner (null, 0).
     */
    fun readOwnerState(): OwnerState {
        val prefs = primaryStore.prefs
        return try {
            val primaryKeys = primaryStore.keys()
            val hasOwner = OwnerStateKey in primaryKeys
            val hasEpoch = EpochKey in primaryKeys
            when {
                !hasOwner && !hasEpoch -> AbsentOwnerState
                hasEpoch -> {
                    val ownerUserId = prefs.getString(OwnerStateKey, null)
                    val epoch = prefs.getLong(EpochKey, -1)
                    if (epoch >= 0 && (!hasOwner || ownerUserId != null)) {
                        HasOwnerState(OwnerEpoch(ownerUserId, epoch))
                    } else {
                        NoOwnerState
                    }
                }

                else -> NoOwnerState
            }
        } catch (_: Exception) {
            NoOwnerState
        }
    }

    /**
     * MissingPhaseState means no journal, since the phase key is written with every journal and
     * removed with it. A wrong version, a missing required key, a presence flag that disagrees
     * with its value key, or a value that fails to parse gives AbsentJournalState, which callers
     * treat as unrecoverable.
     */
    fun readJournal(): JournalState {
        val prefs = primaryStore.prefs
        return try {
            val keys = primaryStore.keys()
            if (PhaseKey !in keys) return MissingPhaseState
            if (prefs.getInt(VersionKey, -1) != JournalVersion || !keys.containsAll(JournalKeys)) {
                return AbsentJournalState
            }
            if (PreviousKeys.any { key ->
                    prefs.getBoolean(
                        "${key}$Present",
                        false
                    ) != ("${key}$Value" in keys)
                }) return AbsentJournalState
            ActiveJournalState(
                TransitionJournal(
                    requireNotNull(prefs.getString(TransactionIdKey, null)),
                    CommitStage.valueOf(requireNotNull(prefs.getString(PhaseKey, null))),
                    prefs.getBoolean(
                        PreviousCanonicalPresent,
                        false,
                    ),
                    readEpochOwner("session_transition_journal_previous_"),
                    readEpochOwner("session_transition_journal_target_"),
                    readOptionalString("session_transition_journal_previous_user_id"),
                    readOptionalString("session_transition_journal_previous_user_phone"),
                    readOptionalString("session_transition_journal_target_user_id"),
                    readOptionalString("session_transition_journal_target_user_phone"),
                    readOptionalLong("session_transition_journal_previous_credential_revision"),
                    readOptionalLong("session_transition_journal_target_credential_revision"),
                    prefs.getBoolean(
                        MetadataChanged,
                        false
                    ),
                    prefs.getBoolean(
                        OwnedStateCleanupRequired,
                        false,
                    ),
                )
            )
        } catch (_: Exception) {
            AbsentJournalState
        }
    }

    /**
     * The epoch default of -1 never applies here, since JournalKeys already requires both epoch
     * keys before this runs.
     */
    fun readEpochOwner(prefix: String): OwnerEpoch =
        OwnerEpoch(
            readOptionalString("${prefix}$OwnerSuffix"),
            primaryStore.prefs.getLong("$prefix$EpochSuffix", -1),
        )

    /**
     * With the flag set, a missing value reads as Long.MIN_VALUE and fails the require, as does
     * any negative value; readJournal turns the exception into AbsentJournalState.
     */
    fun readOptionalLong(key: String): Long? {
        val prefs = primaryStore.prefs
        return if (prefs.getBoolean(
                "$key$Present",
                false
            )
        ) prefs.getLong("$key$Value", Long.MIN_VALUE).also { require(it >= 0) } else null
    }

    /**
     * With the flag set, a missing value throws, which readJournal turns into AbsentJournalState.
     */
    fun readOptionalString(key: String): String? {
        val prefs = primaryStore.prefs
        return if (prefs.getBoolean("$key$Present", false)) requireNotNull(
            prefs.getString(
                "$key$Value",
                null
            )
        ) else null
    }

    /**
     * Rollback applies to the three phases before the commit point, RollForward to
     * CommittedCleanupPending.
     */
    enum class RecoveryAction { Rollback, RollForward }

    /**
     * Ok is the only result that lets a plan proceed.
     */
    enum class ExecutionResult { Ok, Done }

    /**
     * Current carries a session that needs no remote call, Pending a plan to send, and Idle means
     * stop with no session.
     */
    sealed interface NextStep {
        class Current(val state: SessionResult) : NextStep
        class Pending(val plan: RecoveryPlan) : NextStep
        object Idle : NextStep
    }

    /**
     * The outcome of comparing a requested identity with stored state or with a journal's resolved
     * identity.
     */
    sealed interface IdentityDecision {
        class Blocked(val reason: RecoveryReason) : IdentityDecision
        object Conflict : IdentityDecision
        object InTransition : IdentityDecision
        object NoIdentity : IdentityDecision
        object SameIdentity : IdentityDecision
    }

    /**
     * Callers treat Unknown as a hard stop, never as Absent.
     */
    sealed interface RevisionSnapshot {
        class Present(val value: Long) : RevisionSnapshot
        object Absent : RevisionSnapshot
        object Unknown : RevisionSnapshot
    }

    /**
     * AbsentJournalState is an unreadable journal; MissingPhaseState is no journal at all.
     */
    sealed interface JournalState
    object AbsentJournalState : JournalState
    object MissingPhaseState : JournalState
    class ActiveJournalState(val journal: TransitionJournal) : JournalState

    /**
     * NoOwnerState means the owner keys are unusable; AbsentOwnerState means none are stored.
     */
    sealed interface OwnerState
    object AbsentOwnerState : OwnerState
    object NoOwnerState : OwnerState
    class HasOwnerState(val owner: OwnerEpoch) : OwnerState

    sealed interface UserState
    object UnknownUserState : UserState
    /**
     * token is the identity-store token, credentialState is what the vault reports, and credential
     * is the account derived from both.
     */
    class SignedInState(
        val credential: AccountState3?,
        val token: String?,
        val credentialState: CredentialState,
    ) : UserState

    /**
     * The vault's view: a token bound to an epoch and user, a guest marker, or an unrecognised
     * kind.
     */
    sealed interface CredentialState
    data class TokenCredential(val epoch: Long, val userId: String, val token: String) : CredentialState
    object GuestCredential : CredentialState
    object UnknownCredentialKind : CredentialState

    /**
     * What prepareCredentialChange hands to the commit loop: a failure to return, or a plan to
     * send along with whether it already lands on target.
     */
    sealed interface CredentialResult
    class FailedStep(val failure: UnavailableState3) : CredentialResult
    class ProceedStep(val plan: RecoveryPlan, val alreadyApplied: Boolean) : CredentialResult

    companion object {
        private const val VersionKey = "session_transition_journal_version"
        private const val TransactionIdKey = "session_transition_journal_transaction_id"
        private const val PhaseKey = "session_transition_journal_phase"
        private const val PreviousCanonicalPresent =
            "session_transition_journal_previous_canonical_present"
        private const val MetadataChanged = "session_transition_journal_metadata_changed"
        private const val OwnedStateCleanupRequired =
            "session_transition_journal_owned_state_cleanup_required"
        private const val Present = "_present"
        private const val Value = "_value"
        private const val OwnerSuffix = "owner"
        private const val EpochSuffix = "epoch"
        private const val OwnerStateKey = "owner_user_id"
        private const val EpochKey = "epoch"
        private const val UserIdKey = "user_id"
        private const val UserPhoneKey = "user_phone"
        private const val UserTokenKey = "user_token"
        private const val JournalVersion = 1

        /**
         * Lists every optional journal field, previous and target alike. Each is stored as a
         * _present flag plus a _value entry that is removed when null.
         */
        @JvmField
        val PreviousKeys: Set<String> = setOf(
            "session_transition_journal_previous_owner",
            "session_transition_journal_target_owner",
            "session_transition_journal_previous_user_id",
            "session_transition_journal_previous_user_phone",
            "session_transition_journal_target_user_id",
            "session_transition_journal_target_user_phone",
            "session_transition_journal_previous_credential_revision",
            "session_transition_journal_target_credential_revision",
        )

        // Keys that a complete journal must contain.
        @JvmField
        val JournalKeys: Set<String> = buildSet {
            addAll(
                setOf(
                    VersionKey,
                    TransactionIdKey,
                    PhaseKey,
                    PreviousCanonicalPresent,
                    MetadataChanged,
                    OwnedStateCleanupRequired,
                    "session_transition_journal_previous_epoch",
                    "session_transition_journal_target_epoch",
                )
            )
            // Only the presence flags are required, since value keys are removed for null fields.
            addAll(PreviousKeys.map { "${it}$Present" })
        }

        // Every key a journal may write; removed when the journal is cleared.
        @JvmField
        val ClearableJournalKeys: Set<String> = setOf(
            "session_transition_journal_version",
            "session_transition_journal_transaction_id",
            "session_transition_journal_phase",
            "session_transition_journal_previous_canonical_present",
            "session_transition_journal_metadata_changed",
            "session_transition_journal_owned_state_cleanup_required",
            "session_transition_journal_previous_owner_present",
            "session_transition_journal_previous_owner_value",
            "session_transition_journal_previous_epoch",
            "session_transition_journal_target_owner_present",
            "session_transition_journal_target_owner_value",
            "session_transition_journal_target_epoch",
            "session_transition_journal_previous_user_id_present",
            "session_transition_journal_previous_user_id_value",
            "session_transition_journal_previous_user_phone_present",
            "session_transition_journal_previous_user_phone_value",
            "session_transition_journal_target_user_id_present",
            "session_transition_journal_target_user_id_value",
            "session_transition_journal_target_user_phone_present",
            "session_transition_journal_target_user_phone_value",
            "session_transition_journal_previous_credential_revision_present",
            "session_transition_journal_previous_credential_revision_value",
            "session_transition_journal_target_credential_revision_present",
            "session_transition_journal_target_credential_revision_value",
        )

        /**
         * Stored owners must match the journal's recorded user ids, otherwise the result is
         * Blocked. Otherwise the journal is checked against where recovery will land: rollback
         * phases resolve to the previous identity, CommittedCleanupPending to the target. Example:
         * a journal from u1 to u2 in MaterialApplied, asked for u2, resolves to u1 and gives
         * Conflict; at CommittedCleanupPending the same request gives InTransition.
         */
        @JvmStatic
        fun decideJournalIdentity(
            journal: TransitionJournal,
            identity: SessionIdentity?,
        ): IdentityDecision {
            val previous = journal.previous
            val target = journal.target
            if (previous.ownerUserId == journal.previousUserId &&
                target.ownerUserId == journal.targetUserId
            ) {
                val previousIdentity = previous.toSessionIdentity()
                val targetIdentity = target.toSessionIdentity()
                if (targetIdentity != null || previousIdentity != identity) {
                    // Phases before the canonical commit roll back; a committed journal rolls forward.
                    val recoveryAction = when (journal.phase) {
                        CommitStage.Prepared,
                        CommitStage.CredentialStaged,
                        CommitStage.MaterialApplied -> RecoveryAction.Rollback

                        CommitStage.CommittedCleanupPending -> RecoveryAction.RollForward
                    }
                    val resolvedIdentity = when (recoveryAction) {
                        RecoveryAction.Rollback -> previousIdentity
                        RecoveryAction.RollForward -> targetIdentity
                    }
                    if (resolvedIdentity != identity) {
                        return if (resolvedIdentity != null) {
                            IdentityDecision.Conflict
                        } else {
                            IdentityDecision.Blocked(RecoveryReason.Recovery)
                        }
                    }
                }
                // This also covers a journal with no target identity whose previous identity is
                // the one asked for.
                return IdentityDecision.InTransition
            }
            return IdentityDecision.Blocked(RecoveryReason.Recovery)
        }

        /**
         * Example: owner (u1, 3) with a LoggedInState for u1 and a vault TokenCredential of epoch
         * 3, user u1 and the same token is current. A vault epoch of 2 or any identity-store token
         * is not. Guests and no account require the vault's GuestCredential.
         */
        @JvmStatic
        fun isIdentityCurrent(
            identity: OwnerEpoch,
            incoming: SignedInState,
        ): Boolean {
            val credential = incoming.credential
            val credentialState = incoming.credentialState
            if (incoming.token != null || credential?.userId != identity.ownerUserId) return false
            return when (credential) {
                is LoggedInState -> credentialState is TokenCredential &&
                        credentialState.epoch == identity.epoch &&
                        credentialState.userId == credential.userId &&
                        credentialState.token == credential.token

                SubscribedState, null -> credentialState == GuestCredential
            }
        }

        /**
         * A null owner removes the key, so readOwnerState reads the entry back as owner null at
         * the stored epoch.
         */
        @JvmStatic
        fun PrefsEditor.put(state: OwnerEpoch) {
            val ownerUserId = state.ownerUserId
            if (ownerUserId == null) {
                editor.remove(OwnerStateKey)
            } else {
                editor.putString(OwnerStateKey, ownerUserId)
            }
            editor.putLong(EpochKey, state.epoch)
        }

        /**
         * Writes only journal keys; the owner keys are left to markCleanupPending and
         * restorePreviousState.
         */
        @JvmStatic
        fun PrefsEditor.put(journal: TransitionJournal) {
            editor.putInt(VersionKey, JournalVersion)
            editor.putString(TransactionIdKey, journal.transactionId)
            editor.putString(PhaseKey, journal.phase.name)
            editor.putBoolean(PreviousCanonicalPresent, journal.previousCanonicalPresent)
            editor.putBoolean(MetadataChanged, journal.metadataChanged)
            editor.putBoolean(OwnedStateCleanupRequired, journal.ownedStateCleanupRequired)
            putEpochOwner("session_transition_journal_previous_", journal.previous)
            putEpochOwner("session_transition_journal_target_", journal.target)
            putOptionalString(
                "session_transition_journal_previous_user_id",
                journal.previousUserId,
            )
            putOptionalString(
                "session_transition_journal_previous_user_phone",
                journal.previousUserPhone,
            )
            putOptionalString(
                "session_transition_journal_target_user_id",
                journal.targetUserId
            )
            putOptionalString(
                "session_transition_journal_target_user_phone",
                journal.targetUserPhone
            )
            putOptionalLong(
                "session_transition_journal_previous_credential_revision",
                journal.previousCredentialRevision,
            )
            putOptionalLong(
                "session_transition_journal_target_credential_revision",
                journal.targetCredentialRevision,
            )
        }

        @JvmStatic
        fun PrefsEditor.putEpochOwner(
            prefix: String,
            value: OwnerEpoch,
        ) {
            putOptionalString("${prefix}$OwnerSuffix", value.ownerUserId)
            editor.putLong("$prefix$EpochSuffix", value.epoch)
        }

        /**
         * Keeps the flag and the value key in step, which readJournal checks against each other.
         */
        @JvmStatic
        fun PrefsEditor.putOptionalLong(key: String, value: Long?) {
            editor.putBoolean("$key$Present", value != null)
            if (value == null) editor.remove("$key$Value") else editor.putLong("$key$Value", value)
        }

        @JvmStatic
        fun PrefsEditor.putOptionalString(key: String, value: String?) {
            editor.putBoolean("$key$Present", value != null)
            if (value == null) editor.remove("$key$Value") else editor.putString("$key$Value", value)
        }
    }
}

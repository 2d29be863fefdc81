/*
 * Runs one SessionStoreImpl operation on the held TaskActionLogEntity as a no-argument suspend
 * function. Cases 0 and 1 return Unit, and cases 2 to 4 return the operation's own result.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ContinuationStateMachine(
	private val owner: SessionStoreImpl,
	private val argument: TaskActionLogEntity,
	private val caseIndex: Int,
) : suspend () -> Any? {
	// caseIndex picks which store operation this task runs
	override suspend operator fun invoke(): Any? {
		return when (caseIndex) {
			0 -> {
				// The raw continuation goes to the static helper. Its return value either
				// completes this case at once or suspends it until the helper resumes the
				// continuation.
				suspendCoroutineUninterceptedOrReturn<Any?> { c -> SessionStoreImpl.callSuperPersistEntry(owner, argument, c) }
				Unit
			}

			1 -> {
				owner.confirmDeletion(argument)
				Unit
			}

			2 -> owner.stampAndStore(argument)

			3 -> owner.applyLocal(argument)

			else -> owner.pullRecord(argument)
		}
	}
}

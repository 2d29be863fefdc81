package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Suspend lambda that hands a paused period to one of the sync steps,
// selected by variant.
class SuspendCallContinuation(private val owner: PausedPeriodSyncDao, private val input: PausedPeriodEntity, private val variant: Int) {
    suspend operator fun invoke(): Any? {
        // Variants outside 0..3 fall through to pullRecord; only variant 0 goes through the DAO.
        return when (variant) {
            0 -> suspendCoroutineUninterceptedOrReturn { PausedPeriodSyncDao.sync(owner, input, it) }
            1 -> RecordSyncer.confirmDeletion(owner, input)
            2 -> RecordSyncer.stampAndStore(owner, input)
            3 -> RecordSyncer.applyLocal(owner, input)
            else -> RecordSyncer.pullRecord(owner, input)
        }
    }
}

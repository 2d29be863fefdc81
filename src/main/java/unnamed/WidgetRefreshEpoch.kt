/*
 * Keeps the widget refresh owner epoch in a private SharedPreferences file. It checks a given
 * epoch against the stored one and routes the result of a credential-change commit.
 */
package unnamed

import android.content.Context

object WidgetRefreshEpoch {
    val epochStore = TaggedHandler(5)
    val epochHelper = OwnerEpochGuard()

    @JvmStatic
    fun loadEpochStore(context: Context): OwnerEpoch? = try {
        val invoker = SharedPrefsStore(context.getSharedPreferences("widget_refresh_owner_epoch", Context.MODE_PRIVATE))
        epochHelper.readOwner(invoker)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun isCurrentEpoch(context: Context, epoch: Long): Boolean = loadEpochStore(context)?.epoch == epoch

    /**
     * Resolved sessions go to onResolved and yield Unit. Failures return their stage and
     * never call onResolved.
     */
    suspend fun receiveResult(journal: SessionTransitionJournal, remote: SessionRemote, onResolved: ResultConsumer) = journal.commitCredentialChange(null, remote).let {
        // Any other result type fails with NoWhenBranchMatchedException.
        when(it) {
            is ResolvedSessions -> {
                onResolved(it)
                Unit
            }
            is UnavailableState3 -> it.stage
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

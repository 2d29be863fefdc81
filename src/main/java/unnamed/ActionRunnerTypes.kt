package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The types ActionRunner's cases read that nobody else holds; each holds only what its case reads.
 * Cases 9, 15, 23, 24 and 26 have no caller that builds them.
 */

/** An enum's constants in declaration order (case 9). */
class EnumSource(@JvmField val values: Array<Enum<*>>)

/** A question case 15 resolves. */
interface ReasonQuery

/** Answers a reason query (case 15). */
interface ReasonResolver {
    fun resolve(query: ReasonQuery): Any?
}

/** The history screen's query (case 23). */
interface HistoryQuery

/** The history screen's view model and the repository its pages come from (case 23). */
open class HistoryViewModel(@JvmField val repository: Any?) : ViewModel()

/** One query's pages over the history repository, loaded in the view model's scope (case 23). */
class HistoryPagingSource(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: Any?,
    @JvmField val query: HistoryQuery,
)

/** The subscription case 24 asks to cancel: its expiry as shown. */
class SubscriptionInfo(@JvmField val expiryLabel: String?)

/** A session value the permission gate keeps (case 26). */
interface SessionValue

/** The last-day dialog's content is shown (case 25 presents only over a ready or shown dialog). */
class ContentState

/*
 * Fetches goals for a session identity and keeps them only if that identity is current both before
 * and after the fetch.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.port.session.SessionIdentity

class GoalListModel(private val sessionProvider: SessionProvider, private val goalRepository: GoalSyncRepository) : ViewModel() {
  val goalsLiveData = androidx.lifecycle.MutableLiveData<List<Goal>>()
  suspend fun fetchGoalsForIdentity(identity: SessionIdentity): List<Goal>? {
    if (sessionProvider.currentIdentity() != identity) return null
    val goals = goalRepository.fetchTasks(identity.getUserId())
        .filter { it.getUserId() == identity.getUserId() }
    // This is checked again because the identity may change while the fetch suspends, and a stale
    // result becomes null.
    return if (sessionProvider.currentIdentity() == identity) goals else null
  }
}

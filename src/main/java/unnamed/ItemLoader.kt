package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map

/**
 * The goal picker sheet's goals (ChangeGoalDialogFragment; UiActionFunction 6): the list that
 * SyncRepository holds for the session user, empty until it is loaded.
 */
class ItemLoader(repository: SyncRepository) : ViewModel() {
    @JvmField
    val items: LiveData<List<Any?>> = repository.sessionState.map { it?.entries.orEmpty() }.asLiveData()
}

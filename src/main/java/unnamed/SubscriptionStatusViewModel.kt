package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenlania.relax.Application
import kotlinx.coroutines.launch

/** The main screen's subscription status: refresh asks the server for the current plan again. */
class SubscriptionStatusViewModel(private val repository: SubscriptionRepository) : ViewModel() {

    fun refresh() {
        viewModelScope.launch {
            repository.refreshCurrentPlan(true)
        }
    }

    companion object {
        /** Builds the view model on the application's subscription repository. */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = this[APPLICATION_KEY] as Application
                SubscriptionStatusViewModel(application.tracker.value as SubscriptionRepository)
            }
        }
    }
}

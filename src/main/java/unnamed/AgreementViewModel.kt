package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * State behind the agreement screen: accepting stores the consent and emits one Accepted effect.
 */
class AgreementViewModel(private val repository: AgreementRepository) : ViewModel() {
    private val mutableEffects = MutableLiveData<AgreementEffectEvent>()
    val effects: LiveData<AgreementEffectEvent> = mutableEffects
    private var nextEventId = 1L

    fun onAction(action: AgreementAction) {
        when (action) {
            // A failed write leaves the screen as it is, so the user can agree again.
            AgreementAction.ACCEPT -> if (repository.accept()) {
                mutableEffects.value = AgreementEffectEvent(nextEventId++, AgreementEffect.Accepted)
            }
        }
    }

    companion object {
        fun factory(repository: AgreementRepository): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = AgreementViewModel(repository) as T
            }
    }
}

enum class AgreementAction { ACCEPT }

enum class AgreementEffect { Accepted }

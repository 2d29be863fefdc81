package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The sign-up screen's holder over the sign-up machine (AuthSession): each step's state is published and the request
 * it asks for runs in the view-model scope, whose result is the next step. The cooldown tick (DispatchLambda 8) and a
 * finished request (BlockDispatcher 25) come in as steps.
 */
class SignUpState(
    @JvmField val session: AuthSession,
    @JvmField val clock: () -> Long,
) : ViewModel() {
    @JvmField val state = MutableLiveData<AuthSessionState>()

    fun applyUpdate(step: AuthStepResult) {
        state.value = step.state
        val correlation = step.correlation ?: return
        viewModelScope.launch { onStep(session.runEffect(correlation)) }
    }

    fun onStep(step: AuthStepResult) = applyUpdate(step)
}

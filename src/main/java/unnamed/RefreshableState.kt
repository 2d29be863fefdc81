package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A state that starts at initial and is read again from read on updateStateLoop.
 */
class RefreshableState<T>(initial: T, private val read: () -> T) {
    private val flow = MutableStateFlow(initial)
    val state: StateFlow<T> = flow.asStateFlow()

    fun updateStateLoop() {
        flow.update { read() }
    }
}

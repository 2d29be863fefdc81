package unnamed

import android.content.Context
import com.fenlania.relax.feature.timer.RoundedRectangleProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The timer screen's hold-to-stop host (TimerActivity's touchHandlerHolder, built by TimerActivityFunction's
 * default case). TouchDispatcher kind 1 runs the stop button's presses on it: a press starts a
 * SessionTimerCoroutine that fills the progress bar while the button is held and, once the hold completes,
 * runs SuspendStep kind 27 with the starter, the dialog context and the navigation below.
 */
class TooShortDialogHost(
    private val bindingProvider: () -> TimerViewBinding,
    @JvmField val context: Context,
    @JvmField val starterProvider: () -> TimerStarter,
    @JvmField val scope: CoroutineScope,
    @JvmField val onPressChanged: () -> Any?,
    @JvmField val onNavigate: (Any?) -> Any?,
) {
    /** Set once the current press has held long enough; a press that fired is no longer cancelled. */
    @JvmField var fired = false

    @JvmField var pressJob: Job? = null

    fun binding(): TimerViewBinding = bindingProvider()

    /** The finger left or lifted before the hold completed: the hold stops and the bar empties. */
    fun cancelPress() {
        if (fired) return
        pressJob?.cancel()
        pressJob = null
        (binding().countText as RoundedRectangleProgressBar).setProgress(0)
    }

    /** The screen pauses: a hold in progress is dropped. */
    fun release() = cancelPress()
}

package unnamed

import android.os.SystemClock
import com.fenlania.relax.feature.timer.RoundedRectangleProgressBar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The stop button's press job (TouchDispatcher kind 1): fills the host's progress bar from the press time
 * (elapsedRealtime) and, once the button has been held for HOLD_MS, marks the press fired and runs the
 * host's timer step (SuspendStep kind 27), which resets the bar.
 */
class SessionTimerCoroutine(
    private val startTime: Long,
    private val host: TooShortDialogHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { hold(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun hold(scope: CoroutineScope) {
        val bar = host.binding().countText as RoundedRectangleProgressBar
        while (true) {
            val held = SystemClock.elapsedRealtime() - startTime
            if (held >= HOLD_MS) break
            bar.setProgress((held * 100 / HOLD_MS).toInt())
            delay(FRAME_MS)
        }
        bar.setProgress(100)
        host.fired = true
        SuspendStep<Any?>(host, 27).invoke(scope)
    }

    companion object {
        // The hold length is not shown by the callers; one second is this file's choice.
        const val HOLD_MS = 1000L
        const val FRAME_MS = 16L
    }
}

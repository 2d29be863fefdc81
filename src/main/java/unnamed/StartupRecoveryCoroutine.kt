package unnamed

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

import com.fenlania.relax.R
import com.fenlania.relax.navigation.StartupActivity

class StartupRecoveryCoroutine(private val activity: StartupActivity) {

    // Collects the startup state only while the activity is at least started.
    suspend fun runStartedAction() {
        val startup = this@StartupRecoveryCoroutine
        startup.activity.repeatOnLifecycle(Lifecycle.State.STARTED) { runCollect() }
    }

    // Shows the recovery controls if startup is still in that state after ten seconds.
    suspend fun runTimeoutCheck() {
        delay(10000L)
        // The state is checked once after the delay. Any state other than FailedRetryable leaves the
        // progress view as it is.
        if ((activity.viewModel.state.stateProvider.invoke() as kotlinx.coroutines.flow.StateFlow<*>).value is FailedRetryable) {
            activity.findViewById<ProgressBar>(R.id.startup_progress)!!.visibility = View.GONE
            activity.findViewById<TextView>(R.id.startup_error_message)!!.apply {
                setText(R.string.startup_recovery_timeout)
                visibility = View.VISIBLE
            }
            activity.findViewById<Button>(R.id.startup_retry_button)!!.visibility = View.VISIBLE
            activity.findViewById<Button>(R.id.startup_exit_button)!!.visibility = View.VISIBLE
        }
    }

    suspend fun runCollect() {
        val state = activity.viewModel.state.stateProvider.invoke() as kotlinx.coroutines.flow.StateFlow<*>
        state.collect { activity.onStartupState(it) }
        // This line runs only if collection returns, and then the method throws instead of
        // completing.
        throw ErrorContextException(4)
    }
}

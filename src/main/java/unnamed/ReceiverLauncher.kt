package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs a receiver's work off the broadcast thread: the broadcast is kept open with goAsync and
 * finished once the work ends. The work gets the application context. A null context launches
 * nothing.
 */
object ReceiverLauncher {
    @JvmStatic
    fun launchAsyncReceiver(
        receiver: BroadcastReceiver,
        context: Context?,
        tag: String,
        dispatcher: CoroutineContext,
        action: suspend CoroutineScope.(Context) -> Unit,
    ) {
        context ?: return
        val result = receiver.goAsync()
        val appContext = context.applicationContext
        CoroutineScope(SupervisorJob() + dispatcher).launch {
            try {
                action(appContext)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e(tag, "receiver work failed", e)
            } finally {
                result?.finish()
            }
        }
    }
}

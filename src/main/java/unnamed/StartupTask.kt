/*
 * Applies a startup step to an incoming value. Kind 0 casts the value to StartupState and runs
 * StartupSteps.perform. Other kinds cast it to StartupTarget and run a kind-6 ContextTask on
 * Dispatchers.Main.immediate. A value of the wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupStepsTask(
    private val context: Context,
    private val options: StartupOptions,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> StartupSteps.perform(context, value as StartupState, options)
            else -> withContext(Dispatchers.Main.immediate, ContextTask(context, value as StartupTarget, options, null, 6))
        }
    }
}

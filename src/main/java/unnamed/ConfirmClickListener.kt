package unnamed

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The widget timer conflict dialog's confirm button: resumes the widget's start (the conflict
 * handler's kind 0) in the scope the coordinator launches conflict handling in.
 */
class ConfirmClickListener(
    private val host: CrashReportManager,
    private val request: WidgetTimerConflictRequest,
    private val resolver: TimerDoneHandler,
    private val listener: TimerScreenController,
    private val callback: TimerControlsBinder,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val scope = (host.scopeProvider as TimerActivityFunction).invoke() as CoroutineScope
        scope.launch(block = TimerConflictHandler(0, host, callback, resolver, listener, request))
    }
}

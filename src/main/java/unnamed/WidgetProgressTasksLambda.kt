/*
 * Runs a two-kind suspend lambda as a hand-written coroutine state machine, in which label records
 * how far execution got before a suspension. Kind 1 builds a fresh kind 0 instance and passes it
 * to t47.p together with the activity and STARTED. Kind 0 reads a flow holder from the activity's
 * view model and starts collecting it into a ProgressTasksCollector built from the same captured
 * activity, lease and identity.
 */
package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Kind 1 runs a kind 0 instance while the activity is at least STARTED; kind 0 starts collecting into a ProgressTasksCollector.
class WidgetProgressTasksLambda(val activity: WidgetProgressTasksConfigActivity, val goalLease: SessionLease, val sessionIdentity: SessionIdentity, continuation: Continuation<*>?, val kind: Int) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * It is 0 before the first run and 1 after the one suspension point. Any other value takes the
     * error branch.
     */
    var label: Int = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> WidgetProgressTasksLambda(activity, goalLease, sessionIdentity, continuation, 0)
            else -> WidgetProgressTasksLambda(activity, goalLease, sessionIdentity, continuation, 1)
        }
    }

    /**
     * Each call first creates a fresh instance through create, so label always starts at 0 for a
     * new run.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val r = o as CoroutineScope
        val continuation = o1 as Continuation<*>
        val a1 = Unit
        return when (kind) {
            0 -> (create(r, continuation) as WidgetProgressTasksLambda).invokeSuspend(a1)
            else -> (create(r, continuation) as WidgetProgressTasksLambda).invokeSuspend(a1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var a1: Any? = Unit
        // Returning this marker tells the caller the coroutine has suspended. Resuming then calls
        // invokeSuspend again, this time with label 1.
        val suspended = s90.COROUTINE_SUSPENDED
        when (kind) {
            0 ->
                when (label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(o)
                        val n = activity.getViewModel().e.n
                        val collector = ProgressTasksCollector(activity, goalLease, sessionIdentity, 4)
                        // Set before the call, so that a resume landing in branch 1 only rethrows
                        // a failure or finishes with Unit.
                        label = 1
                        n.a.n(collector, this)
                        a1 = suspended
                    }
                    1 -> CommonUtils5.throwIfFailed(o)
                    else -> {
                        zg.k("call to 'resume' before 'invoke' with coroutine")
                        a1 = null
                    }
                }
            else ->
                when (label) {
                    0 -> {
                        CommonUtils5.throwIfFailed(o)
                        // Created with a null continuation, because t47.p runs it and supplies the
                        // continuation itself.
                        val a2 = WidgetProgressTasksLambda(activity, goalLease, sessionIdentity, null, 0)
                        label = 1
                        // If t47.p finishes without suspending, Unit is returned.
                        if (t47.p(activity, w82.STARTED, a2, this) === suspended) a1 = suspended
                    }
                    1 -> CommonUtils5.throwIfFailed(o)
                    else -> {
                        zg.k("call to 'resume' before 'invoke' with coroutine")
                        a1 = null
                    }
                }
        }
        return a1
    }
}

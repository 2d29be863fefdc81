package unnamed

import com.fenlania.relax.Application
import com.fenlania.relax.feature.timer.TimerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResumeTimerSessionJob(
    private val activity: CrashReportManager,
    private val request: WidgetTimerConflictRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The conflict handler runs it in its dispatcher: kind 0 resumes the widget's start, kind 1 asks about the running timer. */
    override suspend fun invoke(scope: CoroutineScope): Any? = if (kind == 0) invoke() else updateWidget()

    suspend operator fun invoke(): Any? {
        // activity.host must be a TimerActivity, or the cast throws ClassCastException. The
        // application context must implement ForegroundEntryPoint, or this fails with
        // IllegalStateException naming it.
        val applicationContext = (activity.appId as TimerActivity).applicationContext.applicationContext
        val entryPoint =
            applicationContext as? ForegroundEntryPoint
                ?: error("Application must implement ForegroundEntryPoint: $applicationContext")
        val component = entryPoint.foregroundComponent()
        val timerPersistence = component.timerPersistence
        val adapter =
            (entryPoint as Application).getConfigProvider().storedTimer(applicationContext)

        val appWidgetId = request.appWidgetId
        val pendingTaskId = request.pendingTaskId
        // With no identity for ownerUserId it returns CommitIdle and launches nothing.
        val identity = adapter.identityFor(request.ownerUserId) ?: return CommitIdle
        // The start runs inside the timer store's lock (as the widget's start does), and its result is what invoke returns.
        return (timerPersistence.value as TimerPersistence).timerStore.withLock {
            adapter.startTimer(
                appWidgetId = appWidgetId,
                identity = identity,
                taskId = pendingTaskId,
            )
        }
    }

    /**
     * Uses the same component lookup and the same failures as invoke, but asks for a widget update
     * and takes no identity.
     */
    suspend fun updateWidget(): Any? {
        val applicationContext = (activity.appId as TimerActivity).applicationContext.applicationContext
        val entryPoint =
            applicationContext as? ForegroundEntryPoint
                ?: error("Application must implement ForegroundEntryPoint: $applicationContext")
        val component = entryPoint.foregroundComponent()
        val useCase =
            (entryPoint as Application).getConfigProvider().storedTimer(applicationContext)
        // pendingTaskId is passed as its string form.
        return useCase.requestWidgetUpdate(
            request.appWidgetId,
            request.ownerUserId,
            request.pendingTaskId.toString(),
        )
    }
}

/*
 * Gives a conflict handler a coroutine body with two branches chosen by kind: kind 0 resumes a
 * widget's pending timer start, and any other kind requests a widget update. Both branches reach
 * the application's foreground component through the TimerActivity held in activity.appId, and
 * both fail with error if the application is not a ForegroundEntryPoint. The resume branch builds
 * a QuantityLogEditorDomainAdapter from that component and runs its resume under the timer store's
 * lock. The update branch builds a CrashReportManager and hands the request's values to
 * requestWidgetUpdate. The completion argument is ignored.
 */
package unnamed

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
        // The cast to TimerActivity throws ClassCastException if appId holds anything else.
        val applicationContext = (activity.appId as TimerActivity).applicationContext.applicationContext
        val entryPoint =
            applicationContext as? ForegroundEntryPoint
                ?: error("Application must implement ForegroundEntryPoint: $applicationContext")
        val component = entryPoint.foregroundComponent()
        // timerPersistence.value is cast unchecked; it serves both as the adapter's scope and as
        // the owner of the lock taken below.
        val timerPersistence = component.timerPersistence.value as TimerPersistence
        val adapter =
            QuantityLogEditorDomainAdapter(
                scope = timerPersistence,
                crashReportManager = component.crashReportManager,
                uriController = component.uriController,
                editTextHelper = component.editTextHelper,
                resourceController = component.resourceController,
                screenNavigator = WidgetUpdateCoroutine2(activity, null, 1),
                stringProvider = RetryCoroutine(activity, null, 1),
                timerController = SessionFactory(component, null, 1),
            )

        // The widget id and pending task id are read before the lock is taken.
        val appWidgetId = request.appWidgetId
        val pendingTaskId = request.pendingTaskId
        // With no identity for ownerUserId it returns CommitIdle and launches nothing.
        val identity = adapter.identityFor(request.ownerUserId) ?: return CommitIdle
        // The resume runs inside the timer store's lock, and its result is what invoke returns.
        return timerPersistence.timerStore.withLock {
            adapter.resume(
                appWidgetId = appWidgetId,
                identity = identity,
                pendingTaskId = pendingTaskId,
            )
        }
    }

    /**
     * Uses the component's timerPersistence holder directly, not its value, and takes no lock
     * itself.
     */
    suspend fun updateWidget(): Any? {
        val applicationContext = (activity.appId as TimerActivity).applicationContext.applicationContext
        val entryPoint =
            applicationContext as? ForegroundEntryPoint
                ?: error("Application must implement ForegroundEntryPoint: $applicationContext")
        val component = entryPoint.foregroundComponent()
        val useCase =
            CrashReportManager(
                component.timerPersistence,
                component.crashReportManager,
                component.editTextHelper,
                component.resourceController,
                RetryCoroutine(activity, null, 0),
                SessionFactory(component, null, 0),
            )
        // The pending task id is passed as its string form.
        return useCase.requestWidgetUpdate(
            request.appWidgetId,
            request.ownerUserId,
            request.pendingTaskId.toString(),
        )
    }
}

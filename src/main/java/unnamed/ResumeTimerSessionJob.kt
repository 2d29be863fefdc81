package unnamed

import com.fenlania.relax.feature.timer.TimerActivity

class ResumeTimerSessionJob(
    private val activity: CrashReportManager,
    private val request: WidgetTimerConflictRequest,
) {
    suspend operator fun invoke(): Any? {
        // activity.host must be a TimerActivity, or the cast throws ClassCastException. The
        // application context must implement ForegroundEntryPoint, or this fails with
        // IllegalStateException naming it.
        val applicationContext = (activity.host as TimerActivity).applicationContext.applicationContext
        val entryPoint =
            applicationContext as? ForegroundEntryPoint
                ?: error("Application must implement ForegroundEntryPoint: $applicationContext")
        val component = entryPoint.foregroundComponent()
        val timerPersistence = component.timerPersistence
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

        val appWidgetId = request.appWidgetId
        val pendingTaskId = request.pendingTaskId
        // With no identity for ownerUserId it returns NoSessionResult and launches nothing.
        val identity = adapter.identityFor(request.ownerUserId) ?: return NoSessionResult
        // The resume runs inside identityProvider.launch, and its result is what invoke returns.
        return timerPersistence.identityProvider.launch {
            adapter.resume(
                appWidgetId = appWidgetId,
                identity = identity,
                pendingTaskId = pendingTaskId,
            )
        }
    }

    /**
     * Uses the same component lookup and the same failures as invoke, but asks for a widget update
     * and takes no identity.
     */
    suspend fun updateWidget(): Any? {
        val applicationContext = (activity.host as TimerActivity).applicationContext.applicationContext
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
        // pendingTaskId is passed as its string form.
        return useCase.requestWidgetUpdate(
            request.appWidgetId,
            request.ownerUserId,
            request.pendingTaskId.toString(),
        )
    }
}

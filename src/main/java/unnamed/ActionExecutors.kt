package unnamed

import android.content.Context
import com.fenlania.relax.Application
import kotlinx.coroutines.Dispatchers

/**
 * Builds the executor of the widgets' task actions (WidgetActionHandler.handleAction) for a
 * context: the widget owner's identity and session runner (ScopedStore), whether the widget id is
 * placed, the widget's stored selection (ResourceLoaderSuspend), the task and goal lookups
 * (ProjectSnapshots), the mutation gateway and the IO
 * context the mutation runs on.
 */
object ActionExecutors {
    @JvmStatic
    fun forContext(context: Context): WidgetActionHandler {
        val appContext = context.applicationContext
        val sessions = ScopedStore(appContext)
        val executor = WidgetActionHandler()
        executor.first = sessions
        executor.second = sessions
        // A widget id counts only while it is placed: FactorySwitchFunction 19 lists the placed ids.
        val placedIds = FactorySwitchFunction(appContext, 19)
        executor.third = { kind: DateAlarmRecord, widgetId: Int -> widgetId in (placedIds.invoke(kind) as List<*>) }
        executor.fourth = ResourceLoaderSuspend(appContext, null)
        // The task row by id (fifth) and its goal's facts today (sixth) that handleAction checks.
        executor.fifth = ProjectSnapshots.taskLookup(appContext)
        executor.sixth = ProjectSnapshots.goalLookup(appContext)
        executor.seventh = MutationGateway(sessions)
        // The check-in and done-at-date actions (MultiCaseSuspendLambda 17/18): the container's
        // WeekEntryService.ensureWeekEntry and WeeklyReportUseCase.syncWeek, as GoalFlowAdapter 1/2.
        // Which of the two is eighth and which ninth is a guess from the callers; nothing in the
        // code fixes the pairing.
        val graph = (appContext as Application).getDatabase().mainComponent()
        executor.eighth = GoalFlowAdapter(4, graph.weekEntryService.value, WeekEntryService::class.java, "ensureWeekEntry",
            "ensureWeekEntry(Ljava/util/UUID;Ljava/time/LocalDate;Ljava/time/DayOfWeek;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1)
        executor.ninth = GoalFlowAdapter(4, graph.weeklyReportUseCase.value, WeeklyReportUseCase::class.java, "syncWeek",
            "syncWeek(Ljava/util/UUID;Ljava/time/LocalDate;Ljava/time/DayOfWeek;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2)
        executor.tenth = Dispatchers.IO
        return executor
    }
}

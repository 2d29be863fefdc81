package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.MultiActionFunctionTypes.TaskTreeDependencies

/**
 * The task-details sheet's view model factory (RouteDialogFragment's factory producer): one
 * initializer, MultiActionFunction 4, over the TaskTreeDependencies built from the app components,
 * as GoalDetailsProvider 0 and UiActionFunction 25 build the goal-details view model from the same
 * components. The model lives in the activity's store, so the sub-sheets that read it from there
 * get the sheet's instance.
 */
object TaskTreeViewModelFactory {
    @JvmStatic
    fun create(context: Context): ViewModelProvider.Factory {
        val applicationContext = context.applicationContext
        check(applicationContext is ForegroundEntryPoint) { "Application must implement ForegroundEntryPoint: $applicationContext" }
        @Suppress("UNCHECKED_CAST")
        val initializer = MultiActionFunction(4, dependencies(applicationContext.foregroundComponent())) as (CreationExtras) -> TaskTreeViewModel
        return viewModelFactory { addInitializer(TaskTreeViewModel::class, initializer) }
    }

    /**
     * The collaborators in TaskTreeViewModel's order. The task changes are the goal-details
     * source's task tables for the identity current at construction (as SessionTaskRunner gets it),
     * the settings are the configs' week-start state (GoalDetailsViewModel's titleFlow), and the
     * coordinator, identity and session id are the ones GoalDetailsViewModel gets.
     */
    @JvmStatic
    fun dependencies(components: AppComponents): TaskTreeDependencies {
        val identities = components.getSessionIdentity()
        val changes = GoalDetailsSource(components.goalSyncRepository(), identities.currentIdentity())
        return TaskTreeDependencies(
            Sources(components),
            Changes(changes.tasksFlow),
            Settings(WeekStartFeed(components.configsRepository().weekStartState)),
            components.taskActionCoordinator(),
            identities,
            components.tasks.lazyStringHolder.value as LazyStringHolder,
        )
    }

    /**
     * The session's sources: the sync status, the Pro plan (ConnectionMonitor's online is the
     * sheet's isPro), the task nodes by id and the time-log fetcher.
     */
    private class Sources(components: AppComponents) : TaskTreeSources {
        override val eventFlow: Any? = components.syncCoordinator().statusSink
        override val connection: Any? = PlanMonitor(PreferencesHolder(components.subscriptionRepository()))
        override val taskSource: Any? = TaskTreeRepository(components.getDatabase().taskDao(), components.goalSyncRepository())
        override val timeLogFetcher: Any? = components.taskTimeLogFetcher()
    }

    /** Whether the current plan is an available Pro plan, read at each check. */
    private class PlanMonitor(private val plans: PreferencesHolder) : ConnectionMonitor {
        override fun currentState(): ConnectionState = PlanState(plans.current())
    }

    private class PlanState(override val online: Boolean) : ConnectionState

    private class Changes(override val updates: Flow<Any?>) : TaskChangeSource

    private class Settings(override val settings: SettingsFeed) : TaskTreeSettings

    private class WeekStartFeed(override val state: StateFlow<Any?>) : SettingsFeed, Flow<Any?> by state
}

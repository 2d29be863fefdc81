package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/*
 * The collaborators TaskTreeViewModel reads. Nothing builds a TaskTreeViewModel with them yet
 * (MultiActionFunction 4 passes another version's repositories); each type holds only what the
 * view model and its blocks read. TaskTreeViewModel imports them under the names it uses.
 */

/**
 * The session's sources (imported as MoveContext): its sync events, its connection monitor, its
 * task tree source and its time-log fetcher (WidgetActionSuspendLambda 1).
 */
interface TaskTreeSources {
    val eventFlow: Any?
    val connection: Any?
    val taskSource: Any?
    val timeLogFetcher: Any?
}

/** Whether the device is online; null before the first check. */
interface ConnectionMonitor {
    fun currentState(): ConnectionState?
}

/** One connection check. */
interface ConnectionState {
    val online: Boolean
}

/** The settings the screen observes (imported as ConfigsRepository). */
interface TaskTreeSettings {
    val settings: SettingsFeed
}

/** The settings as a flow, with the latest value (an error payload when the settings say so). */
interface SettingsFeed : Flow<Any?> {
    val state: StateFlow<Any?>
}

/**
 * The task changes the screen follows (the view model's repository): SuspendStep 23 collects
 * [updates] from the view model's init, and FlowCollectorLambda 10 reads the shown tree again on each.
 */
interface TaskChangeSource {
    val updates: Flow<Any?>
}

package unnamed

import com.fenlania.relax.Application

// The stores a today/to-do widget row check reads from the session state (WidgetCheckTaskHandler 7/8).

/**
 * The check's session gate on the app's MutationGateway, as the identity whose tasks a click may
 * change (ScopedStore, as the widget action executor's first slot).
 */
val SessionGraph.taskRepository: SessionIdentityProvider
    get() = ScopedStore(context)

/** The same gate as the runner the check's writes run in, only while that identity is current. */
val SessionGraph.recordRepository: SessionRunner
    get() = ScopedStore(context)

/** Task nodes by id (task row, then its goal's tree), as SPF 14 builds it for the timer widget. */
val SessionGraph.taskTreeRepository: TaskTreeRepository
    get() = (context.applicationContext as Application).getDatabase().let {
        TaskTreeRepository(it.getDatabase().taskDao(), it.goalSyncRepository())
    }

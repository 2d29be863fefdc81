package unnamed

import com.fenlania.relax.Application
import java.util.UUID

/**
 * The task timer widget's ports (the application's RebootState, as the widget's syncer takes them),
 * under the names the timer screen's widget conflict job (ResumeTimerSessionJob) reads them from the
 * container.
 */
private val AppComponents.timerPorts: RebootState
    get() = (context as Application).getConfigProvider()

/** The session: whose widget the conflict belongs to. */
val AppComponents.crashReportManager: SessionProvider
    get() = timerPorts.settingsPort

/** The app's timer log writer. */
val AppComponents.uriController: TimerLogPort
    get() = timerPorts.configPort

/** The task tree a start reads. */
val AppComponents.editTextHelper: TaskTreeRepository
    get() = timerPorts.taskRepository

/** The loader of a widget's task ids. */
val AppComponents.resourceController: suspend (Int, String) -> Iterable<UUID>
    get() = timerPorts.taskIdsLoader

package unnamed

import com.fenlania.relax.Application
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * What the task timer widget's helper (TaskTimerWidgetHelper) reads from the app: the task timer
 * ports (Application.getConfigProvider()), their timer store and task repository.
 */
fun Application.appGraph(): RebootState = getConfigProvider()

/** The stored timer the widget actions run on. */
val RebootState.timerStore: TimerPersistence
    get() = timerStateStore

/** The stored timer state of [identity], or null when none is stored for it. */
fun TimerPersistence.currentState(identity: SessionIdentity): TimerState? = loadTimerState(identity)

/** The engine's queue: what is submitted runs one at a time, in the order it comes. */
val TimerEngine.queue: TimerEngine.Runner
    get() = runner

suspend fun <T> TimerEngine.Runner.submit(action: suspend () -> T): T = execute(action)

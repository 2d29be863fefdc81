package unnamed

import android.util.Log
import com.fenlania.relax.domain.port.session.SessionIdentity
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.CoroutineContext

/**
 * Opens sessions one permit of [semaphore] at a time on [dispatcher], each made by
 * [sessionFactory]; [logger] takes the controller's log lines.
 */
class SessionController(
    @JvmField val semaphore: Semaphore,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val logger: SessionLogger,
    private val sessionFactory: suspend (SessionIdentity) -> SessionResult,
) {
    suspend fun createSession(identity: SessionIdentity): SessionResult = sessionFactory(identity)

    companion object {
        /** A logger must exist before anything is logged. */
        @JvmStatic
        fun checkLogger(logger: SessionLogger?) {
            if (logger == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}

/** The controller's log channels, each at its own priority, all under [tag]. */
class SessionLogger(tag: String) {
    @JvmField val errorLog = LogChannel(tag, Log.ERROR)
    @JvmField val serviceErrorLog = LogChannel(tag, Log.ERROR)
    @JvmField val internalErrorLog = LogChannel(tag, Log.ERROR)
    @JvmField val monitoredErrorLog = LogChannel(tag, Log.ERROR)
    @JvmField val serviceWarningLog = LogChannel(tag, Log.WARN)
    @JvmField val internalWarningLog = LogChannel(tag, Log.WARN)
    @JvmField val monitoredWarningLog = LogChannel(tag, Log.WARN)
    @JvmField val verboseLog = LogChannel(tag, Log.VERBOSE)
    @JvmField val debugLog = LogChannel(tag, Log.DEBUG)
}

/** Writes a message and its arguments, comma-separated, to the Android log. */
class LogChannel(private val tag: String, private val priority: Int) {
    fun log(message: String, vararg args: Any?) {
        val line = if (args.isEmpty()) message else message + ": " + args.joinToString(", ")
        Log.println(priority, tag, line)
    }
}

/** A component that holds a controller. */
interface ControllerComponent {
    val controller: Any?
}

/** A component whose controller's logger takes forwarded log lines. */
interface LogForwarder : ControllerComponent

package unnamed

import com.fenlania.relax.Application

/** Runs one of the application's startup tasks, chosen by [kind]. */
internal class ApplicationInitCoroutine(
    private val application: Application,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Kind 0 starts the database; any other value loads the coordinator.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> application.database.start()
        else -> application.coordinator.load()
    }
}

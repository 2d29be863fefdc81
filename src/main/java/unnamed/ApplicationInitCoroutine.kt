package unnamed

import com.fenlania.relax.Application

/** Runs one of the application's startup tasks, chosen by [kind]. */
internal class ApplicationInitCoroutine(
    private val application: Application,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Kind 0 is PermissionFlow's check, the container's start (PermissionGranted once the agreement
     * is accepted); any other value runs the startup task whose state the coordinator's state
     * provider (ServiceProviderFactory case 15) publishes.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> application.getDatabase().start()
        else -> (application.getDatabase().tasks.taskStateHolder.value as TaskStateHolder2).runTask()
    }
}

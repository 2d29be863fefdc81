package unnamed

import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/** Sends a signal to [producer] when the watched [file] changes in its directory. */
class FileChangeListener(
    private val file: File,
    private val kind: Int,
    private val producer: ProducerScope<Any?>,
) : (String?) -> Unit {
    override fun invoke(fileName: String?) {
        if (fileName == file.name) {
            producer.trySendBlocking(Unit)
        }
    }
}

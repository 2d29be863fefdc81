package unnamed

import android.os.FileObserver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One file observer per watched directory (ResumableTask's file watch): every listener on a file
 * in that directory shares it, and each hears the name of the file that was moved into place.
 */
class ChatMessageAdapter(path: String) : FileObserver(path, MOVED_TO) {
    val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(event: Int, path: String?) {
        for (listener in listeners) listener(path)
    }

    /** Locks the directory map; [fileLinks] keys each observer by its canonical directory path. */
    companion object INSTANCE {
        val fileLinks = mutableMapOf<String, ChatMessageAdapter>()
    }
}

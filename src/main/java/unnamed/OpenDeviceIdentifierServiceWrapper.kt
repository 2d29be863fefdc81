package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The connection AppUtils3.getDeviceId binds to the device identifier service with: the binder
 * arrives on the main thread and is handed to the thread waiting in awaitBinder.
 */
class OpenDeviceIdentifierServiceWrapper(private val kind: Int) : ServiceConnection {
    private val binders = LinkedBlockingQueue<IBinder>(1)

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        binders.offer(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    fun awaitBinder(): IBinder =
        binders.poll(10L, TimeUnit.SECONDS) ?: throw TimeoutException("Timed out waiting for the service connection")
}

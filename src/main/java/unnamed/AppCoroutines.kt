package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The app's background dispatcher, on which the sync, payment-state and migration steps run
 * their blocking work. Java reads it as [dispatcher]; Kotlin also as [current] and [provider].
 */
object AppCoroutines {
    class Background(val dispatcher: CoroutineDispatcher) {
        val context: CoroutineContext get() = dispatcher
    }

    @JvmField
    val dispatcher = Background(Dispatchers.IO)

    val current: Background get() = dispatcher

    val provider: Background get() = dispatcher
}

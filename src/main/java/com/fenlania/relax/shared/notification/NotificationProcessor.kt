package com.fenlania.relax.shared.notification

import java.util.concurrent.CancellationException
import unnamed.CompletionNotifier

class NotificationProcessor(
    private val resolver: NotificationItemParser,
    private val dispatcher: NotificationDispatcher,
    private val handler: NotificationItemSaver,
    private val errorHandler: (Throwable) -> Unit,
    private val onComplete: CompletionNotifier,
) {

    suspend fun process(payload: String?) {
        try {
            // Returning here still runs the finally block, so onComplete fires for a null payload
            // too.
            if (payload == null) return
            try {
                val item = resolver(payload)
                dispatcher.dispatch(item) { handler(payload, it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorHandler(e)
            }
        } finally {
            onComplete()
        }
    }
}

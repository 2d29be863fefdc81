/*
 * Resolves a raw notification payload into an item and passes it to the dispatcher, with handler
 * doing the delivery.
 */
package com.fenlania.relax.shared.notification

import java.util.concurrent.CancellationException
import unnamed.ResultMapper

class NotificationProcessor(
    private val resolver: ResultMapper,
    private val dispatcher: NotificationDispatcher,
    private val handler: suspend (String, NotificationReceiver.NotificationItem) -> Unit,
    private val errorHandler: (Throwable) -> Unit,
    private val onComplete: () -> Unit,
) {

    suspend fun process(payload: String?) {
        try {
            // A null payload returns at once, but the finally block still calls onComplete.
            if (payload == null) return
            try {
                val item = resolver(payload) as NotificationReceiver.NotificationItem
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

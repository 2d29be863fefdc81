package unnamed

import com.fenlania.relax.shared.notification.NotificationAccessView

/** Shows ActivityEventCollector 6's message on the notification-access view. */
object MessageUtils {
    /** The access view's own feedback line (a toast when the view is compact or hidden). */
    @JvmStatic
    fun show(view: NotificationAccessView, message: Int?) {
        view.showFeedback(message)
    }
}

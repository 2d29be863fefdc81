package unnamed

import android.view.View
import android.widget.TextView
import com.fenlania.relax.shared.notification.NotificationAccessView

/**
 * The notification-help screen's views that TaskEditorDomainAdapter's help role reads. No layout
 * holds this screen, so it is a plain holder of those views.
 */
class NotificationHelpBinding(
    val root: View,
    val permissionBanner: NotificationAccessView,
    val helpText: TextView,
    val loadingView: View,
)

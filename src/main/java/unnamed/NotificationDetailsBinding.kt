package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The notification-help screen's details panel: the views TaskEditorDomainAdapter's help role
 * reads (plain holder; no layout holds this screen).
 */
class NotificationDetailsBinding(
    val root: View,
    val topicList: LinearLayout,
    val statusText: TextView,
    val testButton: Button,
    val testHint: View,
    val retryButton: Button,
    val rescheduleWarning: View,
    val rescheduleGroup: View,
    val scheduleHint: TextView,
    val exactAlarmTitle: TextView,
    val exactAlarmHint: TextView,
)

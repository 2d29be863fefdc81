/*
 * Groups the six views that the section update writes to. The constructor sets each one once, and
 * the final fields keep it for the holder's whole life.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The views of the notification-test section that MultiHolder 24 (updateTestNotificationView)
 * shows for a NotificationDiagnosticState.
 */
public final class NotificationTestSection {
    public final TextView titleText;
    public final TextView hintText;
    public final View statusView;
    public final View confirmButton;
    /**
     * Only this control is typed as a Button; the other controls are plain Views.
     */
    public final Button actionButton;
    public final View resultView;

    public NotificationTestSection(TextView titleText, TextView hintText, View statusView, View confirmButton, Button actionButton, View resultView) {
        this.titleText = titleText;
        this.hintText = hintText;
        this.statusView = statusView;
        this.confirmButton = confirmButton;
        this.actionButton = actionButton;
        this.resultView = resultView;
    }
}

package unnamed;

import android.view.View;

import com.fenlania.relax.shared.notification.NotificationAccessController;

/**
 * Clicks on a notification-access view: kind 0 is its action button, kind 1 the whole row of the
 * always-visible layout. Both run the controller's action for the current permission state.
 */
public final class NotificationAccessClickListener implements View.OnClickListener {
    public final NotificationAccessController controller;
    public final int kind;

    public NotificationAccessClickListener(NotificationAccessController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.controller.handleActionClick();
    }
}

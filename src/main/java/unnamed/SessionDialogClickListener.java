package unnamed;

import android.content.DialogInterface;

/**
 * The OK button of the session dialogs a screen shows for its session effect (UiActionFunction 5):
 * kind 0 the session-invalid dialog, 1 the device-limit one. OK confirms the refusal to the screen's
 * session machine (DashboardViewModel.confirmSessionError), which clears the refused session, and closes
 * the dialog.
 */
public final class SessionDialogClickListener implements DialogInterface.OnClickListener {
    public final RouteActivity activity;
    public final DashboardSessionEffect state;
    public final SharedAlertDialog dialog;
    public final int kind;

    public SessionDialogClickListener(RouteActivity activity, DashboardSessionEffect state, SharedAlertDialog dialog, int kind) {
        this.activity = activity;
        this.state = state;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.dashboardViewModel().confirmSessionError();
        this.dialog.dismiss();
    }
}

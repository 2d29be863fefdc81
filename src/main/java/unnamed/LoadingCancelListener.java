package unnamed;

import android.content.DialogInterface;

/**
 * Forgets a screen's loading dialog once it is cancelled, so that the next showLoading builds a new
 * one.
 */
public final class LoadingCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final RouteActivity activity;

    public LoadingCancelListener(int kind, RouteActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.activity.loadingDialog = null;
    }
}

/*
 * Dialog dismiss callback that clears the owning CrashReportManager's native reports directory by
 * setting it to null.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClearListener implements DialogInterface.OnDismissListener {
    public final CrashReportManager owner;

    public DismissClearListener(CrashReportManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        this.owner.nativeReportsDir = null;
    }
}

/*
 * Adapter data-set observer that forwards change notifications to one of two targets picked by
 * kind. Kind 0 treats the target as a MenuPopupBase, and any other value treats it as a ViewPager.
 * The target is cast on every callback, so it must match its kind.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class ForwardingDataSetObserver extends DataSetObserver {
    public final int kind;
    public final Object target;

    public ForwardingDataSetObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                MenuPopupBase menuPopup = (MenuPopupBase) obj;
                // A change only refreshes a popup that is currently showing, so a hidden popup
                // ignores data changes until it is shown again.
                if (menuPopup.popup.isShowing()) {
                    menuPopup.refresh();
                    return;
                }
                return;
            default:
                ((ViewPager) obj).e();
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Invalidated data closes the popup outright instead of refreshing it.
            case 0:
                ((MenuPopupBase) obj).dismiss();
                return;
            // For the pager, invalidation is handled exactly like a change.
            default:
                ((ViewPager) obj).e();
                return;
        }
    }
}

/*
 * When the dropdown popup closes, marks the owning delegate as dismissed, records the current
 * wall-clock time in milliseconds and unchecks its end icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownIconDelegate owner;

    public DropdownDismissListener(DropdownIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        DropdownIconDelegate delegate = this.owner;
        delegate.popupDismissed = true;
        delegate.dismissedAtMillis = System.currentTimeMillis();
        delegate.setEndIconChecked(false);
    }
}

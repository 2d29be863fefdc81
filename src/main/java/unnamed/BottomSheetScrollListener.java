/*
 * On every scroll change, copies whether the task details scroll view sits at its very top into
 * field K of the dialog's bottom sheet behavior.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TaskDetailsDialogFragment fragment;

    public BottomSheetScrollListener(TaskDetailsDialogFragment taskDetailsDialogFragment) {
        this.fragment = taskDetailsDialogFragment;
    }

    @Override
    public final void onScrollChanged() {
        TaskDetailsDialogFragment taskDetailsDialogFragment = this.fragment;
        Dialog dialog = taskDetailsDialogFragment.dialog;
        // getClass() serves as a null check, so a missing dialog or binding throws
        // NullPointerException here and not deeper in the call.
        dialog.getClass();
        BottomSheetBehavior from = ((BaseBottomSheetDialog) dialog).getBehavior();
        GoalItemBinding goalItemBinding = taskDetailsDialogFragment.binding;
        goalItemBinding.getClass();
        // K is true only when scrollY is exactly 0, and any scrolled offset sets it back to false.
        from.K = goalItemBinding.scrollView.getScrollY() == 0;
    }
}

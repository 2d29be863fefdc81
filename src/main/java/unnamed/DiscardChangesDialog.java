/*
 * Shows a confirm-discard dialog and reports the user's choice once to the hosting
 * AddGoalReviewActivity's view model. The two buttons get DialogButtonListener with codes 0 and 1,
 * and cancelling the dialog reports false. notifyResult turns the result into a
 * DiscardConfirmation or a DiscardCancellation tagged with the "correlation" argument.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;

public final class DiscardChangesDialog extends DialogFragment {

    public boolean resultDelivered;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedAlertDialog dialog = new SharedAlertDialog(this.requireContext());
        String title = this.getString(R.string.discard_changes);
        title.getClass();
        dialog.setTitleAndMessage(title, this.getString(R.string.confirm_to_discard_changes));
        // -1 and -2 are Android's DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so discard
        // is the positive button and cancel the negative one.
        dialog.setButton(-1, this.getString(R.string.discard_changes), new DialogButtonListener(dialog, this, 0));
        dialog.setButtonTextColor(-1, this.requireContext().getColor(R.color.danger_text_color));
        dialog.setButton(-2, this.getString(R.string.cancel), new DialogButtonListener(dialog, this, 1));
        dialog.setButtonTextColor(-2, this.requireContext().getColor(R.color.blue));
        return dialog;
    }

    public final void notifyResult(boolean result) {
        // Only the first call counts, so a button press followed by a cancel dispatches once. The
        // flag is set even when the host is not an AddGoalReviewActivity, and in that case the
        // result is dropped.
        if (!this.resultDelivered) {
            this.resultDelivered = true;
            FragmentActivity host = this.getActivity();
            AddGoalReviewActivity activity;
            if (host instanceof AddGoalReviewActivity) {
                activity = (AddGoalReviewActivity) host;
            } else {
                activity = null;
            }

            if (activity != null) {
                // The fragment must carry arguments with a "correlation" string. requireArguments
                // throws when there are no arguments, and getClass throws when the key is absent.
                String correlation = this.requireArguments().getString("correlation");
                correlation.getClass();
                activity.getViewModel().dispatch(result ? new DiscardConfirmation(correlation) : new DiscardCancellation(correlation));
            }
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.getClass();
        notifyResult(false);
    }
}

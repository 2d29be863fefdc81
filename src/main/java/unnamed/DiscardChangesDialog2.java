/*
 * Shows a confirmation dialog for discarding unsaved changes and reports a confirmed discard to
 * the hosting activity's view model. Both buttons are wired to DiscardClickListener, and
 * cancelling goes through confirmDiscard(false). confirmDiscard acts at most once, because
 * dismissHandled turns every later call into a no-op.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

public final class DiscardChangesDialog2 extends DialogFragment {
    public boolean dismissHandled;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedAlertDialog dialog = new SharedAlertDialog(requireContext());
        String title = getString(R.string.discard_changes);
        dialog.setTitleAndMessage(title, getString(R.string.confirm_to_discard_changes));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.discard_changes), new DiscardClickListener(dialog, this, 0));
        // The positive (discard) button uses the danger text color and the negative (cancel)
        // button uses blue.
        dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, requireContext().getColor(R.color.danger_text_color));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DiscardClickListener(dialog, this, 1));
        dialog.setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, requireContext().getColor(R.color.blue));
        return dialog;
    }

    public final void confirmDiscard(boolean discard) {
        if (dismissHandled) {
            return;
        }

        // Set before the host check, so even a call with no matching activity, or with discard
        // false, uses up the single allowed handling.
        dismissHandled = true;

        Object activity = getActivity();

        CreateEditTimeLogActivity ac =
                activity instanceof CreateEditTimeLogActivity
                        ? (CreateEditTimeLogActivity) activity
                        : null;
        if (ac == null) {
            return;
        }

        // Requires arguments holding a "correlation" string; if getArguments() returns null, this
        // line throws.
        String correlation = getArguments().getString("correlation");

        // Cancelling dispatches nothing; only an explicit discard reaches the view model.
        if (discard) {
            ac.getViewModel().dispatch(new DiscardConfirmed(correlation));
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        confirmDiscard(false);
    }
}

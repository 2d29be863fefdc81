package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

/**
 * Asks the user to confirm discarding a task being created or edited (ActivityEffectHandler 3's
 * ConfirmDiscard, under the "TaskEditorDiscardConfirmation:" tag). The answer goes to the host
 * CreateEditTaskActivity, tagged with the "correlation" argument: DiscardConfirmed for discard,
 * DiscardCancelled for cancel, back press or an outside tap (the editor's reducer clears its pending
 * id on either).
 */
public final class TaskDiscardDialog extends DialogFragment {
    public boolean resultDelivered;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        SharedAlertDialog alertDialog = new SharedAlertDialog(requireContext());
        String title = getString(R.string.discard_changes);
        alertDialog.setTitleAndMessage(title, getString(R.string.confirm_to_discard_changes));
        // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        alertDialog.setButton(-1, getString(R.string.discard_changes), (d, which) -> reportResult(true));
        alertDialog.setButtonTextColor(-1, requireContext().getColor(R.color.danger_text_color));
        alertDialog.setButton(-2, getString(R.string.cancel), (d, which) -> reportResult(false));
        alertDialog.setButtonTextColor(-2, requireContext().getColor(R.color.blue));
        return alertDialog;
    }

    /**
     * Reports at most once, so a cancel after a button click sends no second event.
     */
    public final void reportResult(boolean discard) {
        if (this.resultDelivered) {
            return;
        }
        this.resultDelivered = true;
        FragmentActivity host = getActivity();
        if (host instanceof CreateEditTaskActivity) {
            String correlation = requireArguments().getString("correlation");
            ((CreateEditTaskActivity) host).getViewModel().dispatch(discard ? new DiscardConfirmed(correlation) : new DiscardCancelled(correlation));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        reportResult(false);
    }
}

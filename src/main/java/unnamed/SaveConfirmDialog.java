/*
 * Confirmation dialog shown before saving a task. Its message is chosen by the reason argument,
 * and the listeners of its cancel and save buttons receive this dialog. reportResult sends either
 * a save-finished or a cancel-save event, tagged with the correlation argument, to the view model
 * of the host CreateEditTaskActivity; onCancel reports false. The arguments must hold both the
 * reason and correlation strings.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

public final class SaveConfirmDialog extends DialogFragment {
    public boolean dismissed;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        String reason = requireArguments().getString("reason");
        reason.getClass();
        // "reason" must name a ReconcileKind, otherwise valueOf throws. Ordinal 0 selects the
        // non-loop message and ordinal 1 the quantity message.
        int ordinal = ReconcileKind.valueOf(reason).ordinal();
        int messageRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorThrower.throwDefault();
                return null;
            }
            messageRes = R.string.quantity_task_frequency_times_desc;
        } else {
            messageRes = R.string.become_non_loop_task_desc;
        }
        SharedAlertDialog alertDialog = new SharedAlertDialog(requireContext());
        String title = getString(R.string.continue_saving);
        title.getClass();
        alertDialog.setTitleAndMessage(title, getString(messageRes));
        // -2 and -1 are DialogInterface's negative and positive button slots, so cancel takes the
        // negative slot and save the positive one, both tinted blue.
        alertDialog.setButton(-2, getString(R.string.cancel), new SaveConfirmClickListener(alertDialog, this, 0));
        alertDialog.setButtonTextColor(-2, requireContext().getColor(R.color.blue));
        alertDialog.setButton(-1, getString(R.string.save), new SaveConfirmClickListener(alertDialog, this, 1));
        alertDialog.setButtonTextColor(-1, requireContext().getColor(R.color.blue));
        return alertDialog;
    }

    public final void reportResult(boolean confirmed) {
        // The dismissed flag makes only the first result count, so a button press followed by a
        // cancel callback does not send a second event.
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        CreateEditTaskActivity createEditTaskActivity = null;
        FragmentActivity host = getActivity();
        // If the host is some other activity, the flag is still set but no event is sent.
        if (host instanceof CreateEditTaskActivity) {
            createEditTaskActivity = (CreateEditTaskActivity) host;
        }
        if (createEditTaskActivity != null) {
            String string = requireArguments().getString("correlation");
            string.getClass();
            createEditTaskActivity.getViewModel().dispatch(confirmed ? new SaveFinishedEvent(string) : new CancelSave(string));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.getClass();
        reportResult(false);
    }
}

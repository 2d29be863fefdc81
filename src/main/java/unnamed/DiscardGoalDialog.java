package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlania.relax.R;

/**
 * Asks the user to confirm discarding a goal being created or edited, opened by
 * ActivityEffectHandler for the goal editor (kind 1) and the goal-creation step (default kind)
 * under the same "GoalEditorDiscard:" tag, and a quantity log's changes (kind 2, the
 * "QuantityLogEditorDiscard:" tag). It reports one answer, with the "correlation" argument, to the
 * host: the goal editor through TitleConfirmListener, the creation step and the quantity-log
 * editor through CorrelationResultListener.
 */
public final class DiscardGoalDialog extends DialogFragment {

    public boolean resultDelivered;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedAlertDialog dialog = new SharedAlertDialog(this.requireContext());
        String title = this.getString(R.string.discard_changes);
        dialog.setTitleAndMessage(title, this.getString(R.string.confirm_to_discard_changes));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.discard_changes), (d, which) -> {
            d.dismiss();
            notifyResult(true);
        });
        dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, this.requireContext().getColor(R.color.danger_text_color));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.getString(R.string.cancel), (d, which) -> {
            d.dismiss();
            notifyResult(false);
        });
        dialog.setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, this.requireContext().getColor(R.color.blue));
        return dialog;
    }

    /**
     * Only the first call reports; a button click followed by cancel reports once.
     */
    public final void notifyResult(boolean discard) {
        if (this.resultDelivered) {
            return;
        }
        this.resultDelivered = true;
        String correlation = this.requireArguments().getString("correlation");
        FragmentActivity host = this.getActivity();
        if (host instanceof TitleConfirmListener) {
            ((TitleConfirmListener) host).onTitleConfirmed(correlation, discard);
        } else if (host instanceof CorrelationResultListener) {
            ((CorrelationResultListener) host).onCorrelationResult(correlation, discard);
        }
    }

    /**
     * Dismissing by back press or an outside tap counts as declining.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        notifyResult(false);
    }
}

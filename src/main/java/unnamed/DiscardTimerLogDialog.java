package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

/**
 * Asks the user to confirm discarding the time-log draft, opened by ActivityEffectHandler kind 4
 * under the "TimerLogEditorDiscard:" tag. A confirmation goes to the editor's view model as
 * DiscardConfirmed with the "correlation" argument; declining leaves the editor open.
 */
public final class DiscardTimerLogDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedAlertDialog dialog = new SharedAlertDialog(this.requireContext());
        String title = this.getString(R.string.discard_changes);
        dialog.setTitleAndMessage(title, this.getString(R.string.confirm_to_discard_changes));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.discard_changes), (d, which) -> {
            d.dismiss();
            FragmentActivity host = this.getActivity();
            if (host instanceof CreateEditTimeLogActivity) {
                String correlation = this.requireArguments().getString("correlation");
                ((CreateEditTimeLogActivity) host).getViewModel().dispatch(new DiscardConfirmed(correlation));
            }
        });
        dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, this.requireContext().getColor(R.color.danger_text_color));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.getString(R.string.cancel), (d, which) -> d.dismiss());
        dialog.setButtonTextColor(DialogInterface.BUTTON_NEGATIVE, this.requireContext().getColor(R.color.blue));
        return dialog;
    }
}

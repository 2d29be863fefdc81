/*
 * Bottom sheet that inflates the daily-goal instructions layout and checks that both the confirm
 * button and the title exist. It then stores the button in a binding, which onViewCreated uses to
 * attach a ClickDispatcher. The binding exists only from onCreateView to onDestroyView, so
 * onViewCreated relies on onCreateView having run first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class TaskQuantityGoalInstructionsDialog extends BottomSheetFragment {
    public TaggedDelegate binding;

    public TaskQuantityGoalInstructionsDialog() {
        super(null, 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        TaggedDelegate taggedDelegate = this.binding;
        // The getClass call fails fast with a NullPointerException when onCreateView has not
        // stored a binding.
        taggedDelegate.getClass();
        ((Button) taggedDelegate.delegate).setOnClickListener(new ClickDispatcher(29, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        View root = layoutInflater.inflate(R.layout.feature_create_edit_task_quantity_daily_goal_instructions_dialog_content, null, false);
        // i holds the ID currently being checked, so the error message names whichever view was
        // missing first.
        int i = R.id.confirmButton;
        Button button = (Button) WidgetUtils.findViewByIdInChildren(root, R.id.confirmButton);
        if (button != null) {
            i = R.id.title;
            // The title is only checked for presence; the binding does not keep it.
            if (((TextView) WidgetUtils.findViewByIdInChildren(root, R.id.title)) != null) {
                LinearLayout linearLayout = (LinearLayout) root;
                this.binding = new TaggedDelegate(linearLayout, 19, button);
                linearLayout.getClass();
                return linearLayout;
            }
        }
        // Throws with the missing view's resource name; nothing is stored in binding on this path.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }
}

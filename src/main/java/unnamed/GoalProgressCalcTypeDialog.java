package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenlania.relax.R;

/**
 * The goal editor's sheet that explains how goal progress is calculated (opened from the
 * progress-calculation-type instructions icon); its confirm button only closes it.
 */
public final class GoalProgressCalcTypeDialog extends BottomSheetFragment {

    public GoalProgressCalcTypeDialog() {
        super(null, 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = layoutInflater.inflate(R.layout.activity_create_edit_goal_progress_calc_type_dialog_content, null, false);
        Button button = (Button) WidgetUtils.findViewByIdInChildren(root, R.id.confirmButton);
        if (button == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.confirmButton)));
            return null;
        }
        button.setOnClickListener(v -> dismiss());
        return root;
    }
}

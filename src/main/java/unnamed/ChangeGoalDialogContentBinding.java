package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the change-goal dialog: the goal list and its complete button.
 */
public final class ChangeGoalDialogContentBinding {
    public final LinearLayout root;
    public final Button completeButton;
    public final RecyclerView goalList;

    public ChangeGoalDialogContentBinding(LinearLayout root, Button completeButton, RecyclerView goalList) {
        this.root = root;
        this.completeButton = completeButton;
        this.goalList = goalList;
    }
}

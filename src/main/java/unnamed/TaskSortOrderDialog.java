package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenlania.relax.activity.goal_details.GoalDetailsViewModel;
import com.fenlania.relax.activity.goal_details.fragment_todo_goal.SortOrderBottomSheetDialog;
import com.fenlania.relax.data.db.relation_entity.DetailGoal;
import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

import java.time.LocalDate;
import java.util.UUID;

/**
 * The goal to-do tab's task sort order sheet (ActionDispatcher 18). It is the other version's sort
 * order dialog, which reads the goal from the activity-scoped GoalDetailsViewModel; the goal
 * details screen does not create that model, so it is created here with its factory and loaded with
 * the screen's goal id, and the dialog binds its options once the goal has been read.
 */
public final class TaskSortOrderDialog extends SortOrderBottomSheetDialog {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity host = requireActivity();
        GoalDetailsViewModel viewModel = new ViewModelProvider(host, GoalDetailsViewModel.Companion.getFactory()).get(GoalDetailsViewModel.class);
        if (host instanceof GoalDetailsActivity) {
            UUID goalId = ((GoalDetailsActivity) host).parseGoalId();
            if (goalId != null) {
                viewModel.load(goalId, LocalDate.now());
            }
        }
        viewModel.getDetailGoal().observe(getViewLifecycleOwner(), new Observer<DetailGoal>() {
            @Override
            public void onChanged(DetailGoal goal) {
                if (goal != null) {
                    viewModel.getDetailGoal().removeObserver(this);
                    TaskSortOrderDialog.super.onViewCreated(view, savedInstanceState);
                }
            }
        });
    }
}

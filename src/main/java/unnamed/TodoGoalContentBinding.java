/*
 * Gives code direct, typed references to one goal to-do tab's views, each passed once to the
 * constructor and kept in a final field, so callers need no view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a goal's to-do tab (its info cards, task list and placeholder).
 */
public final class TodoGoalContentBinding {
    public final RelativeLayout root;
    public final Button createTaskButton;
    public final Button createTaskButtonInPlaceholder;
    /**
     * Typed as plain View, like goalTimeProgressBar, so only View members reach it without a cast.
     */
    public final View goalProgressInfoCardProgress;
    public final TextView goalProgressInfoCardTitle;
    public final TextView goalTasksInfoCardTitle;
    public final LinearLayout goalTimeInfoCard;
    public final TextView goalTimeInfoCardDesc;
    public final TextView goalTimeInfoCardTitle;
    public final View goalTimeProgressBar;
    public final TextView goalTimerInfoCardTitle;
    public final LinearLayout placeholder;
    public final RecyclerView taskList;
    public final TextView todoTasksTitle;

    /**
     * Arguments are positional in field order; several share a type, such as the TextViews and the
     * two Buttons, so a swapped pair compiles and binds the wrong view.
     */
    public TodoGoalContentBinding(RelativeLayout root, Button createTaskButton, Button createTaskButtonInPlaceholder, View goalProgressInfoCardProgress, TextView goalProgressInfoCardTitle, TextView goalTasksInfoCardTitle, LinearLayout goalTimeInfoCard, TextView goalTimeInfoCardDesc, TextView goalTimeInfoCardTitle, View goalTimeProgressBar, TextView goalTimerInfoCardTitle, LinearLayout placeholder, RecyclerView taskList, TextView todoTasksTitle) {
        this.root = root;
        this.createTaskButton = createTaskButton;
        this.createTaskButtonInPlaceholder = createTaskButtonInPlaceholder;
        this.goalProgressInfoCardProgress = goalProgressInfoCardProgress;
        this.goalProgressInfoCardTitle = goalProgressInfoCardTitle;
        this.goalTasksInfoCardTitle = goalTasksInfoCardTitle;
        this.goalTimeInfoCard = goalTimeInfoCard;
        this.goalTimeInfoCardDesc = goalTimeInfoCardDesc;
        this.goalTimeInfoCardTitle = goalTimeInfoCardTitle;
        this.goalTimeProgressBar = goalTimeProgressBar;
        this.goalTimerInfoCardTitle = goalTimerInfoCardTitle;
        this.placeholder = placeholder;
        this.taskList = taskList;
        this.todoTasksTitle = todoTasksTitle;
    }
}

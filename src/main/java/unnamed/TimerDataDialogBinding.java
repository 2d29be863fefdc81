/*
 * Groups the fifteen views of one dialog layout as public final fields, each set once by a
 * constructor that takes them in field order; nothing here looks views up, checks them or attaches
 * behaviour, so whatever builds the binding decides which view goes where.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.feature.task_details.timer_data_dialog.CustomBarChart;

/**
 * The views of the feature_task_details_timer_data_dialog_fragment_main_content layout.
 */
public final class TimerDataDialogBinding {
    public final LinearLayout root;
    public final Button addTimeLogButton;
    public final Button closeButton;
    public final TextView currentTaskTimer;
    public final LinearLayout currentTaskTimerContainer;
    /**
     * Typed as the feature's CustomBarChart, so callers reach its own methods without casting.
     */
    public final CustomBarChart graph;
    public final TextView subTasksTimer;
    public final LinearLayout subTasksTimerContainer;
    /**
     * A SegmentedButtonGroup from the segmented-button library, not a platform view.
     */
    public final SegmentedButtonGroup tabToggler;
    public final TextView taskTitle;
    public final RecyclerView timeLogList;
    public final TextView timerDate;
    public final TextView totalTimer;
    public final TextView totalTimerTitle;
    /**
     * Typed as a RelativeLayout rather than a Button, unlike the other two actions.
     */
    public final RelativeLayout viewAllButton;

    /**
     * Stores each argument unchanged with no null check, so argument order must match field order
     * exactly; two TextViews swapped would still compile and bind the wrong text.
     */
    public TimerDataDialogBinding(LinearLayout root, Button addTimeLogButton, Button closeButton, TextView currentTaskTimer, LinearLayout currentTaskTimerContainer, CustomBarChart graph, TextView subTasksTimer, LinearLayout subTasksTimerContainer, SegmentedButtonGroup tabToggler, TextView taskTitle, RecyclerView timeLogList, TextView timerDate, TextView totalTimer, TextView totalTimerTitle, RelativeLayout viewAllButton) {
        this.root = root;
        this.addTimeLogButton = addTimeLogButton;
        this.closeButton = closeButton;
        this.currentTaskTimer = currentTaskTimer;
        this.currentTaskTimerContainer = currentTaskTimerContainer;
        this.graph = graph;
        this.subTasksTimer = subTasksTimer;
        this.subTasksTimerContainer = subTasksTimerContainer;
        this.tabToggler = tabToggler;
        this.taskTitle = taskTitle;
        this.timeLogList = timeLogList;
        this.timerDate = timerDate;
        this.totalTimer = totalTimer;
        this.totalTimerTitle = totalTimerTitle;
        this.viewAllButton = viewAllButton;
    }
}

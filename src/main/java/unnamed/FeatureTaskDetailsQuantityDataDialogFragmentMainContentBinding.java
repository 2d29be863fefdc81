/*
 * Holds sixteen views of the quantity data dialog's main content as final references set once by
 * the constructor. They are the task title, the daily quantity and progress labels, a line chart
 * with its period navigation, the quantity log list with add and view-all controls, a close
 * button, and the non-pro content with its upgrade button.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The views of its layout.
 */
public final class FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding {
    public final LinearLayout root;
    public final Button addQuantityLogButton;
    public final Button closeButton;
    public final TextView dailyQuantity;
    /**
     * graph is an MPAndroidChart LineChart; this binding only holds it and sets no data or
     * styling.
     */
    public final LineChart graph;
    public final RelativeLayout nonProContent;
    public final ConstraintLayout periodControlContainer;
    public final TextView periodLabel;
    public final ImageButton periodNextButton;
    public final ImageButton periodPrevButton;
    public final TextView progressLabel;
    public final TextView progressText;
    public final RecyclerView quantityLogList;
    public final TextView taskTitle;
    public final Button upgradeProButton;
    /**
     * viewAllButton is a RelativeLayout, not a Button, so click handling is attached to the layout
     * itself.
     */
    public final RelativeLayout viewAllButton;

    /**
     * Takes sixteen positional arguments, several of which share a type (Buttons, ImageButtons,
     * TextViews), so a swapped pair compiles unnoticed. Each argument is stored without checks.
     */
    public FeatureTaskDetailsQuantityDataDialogFragmentMainContentBinding(LinearLayout root, Button addQuantityLogButton, Button closeButton, TextView dailyQuantity, LineChart graph, RelativeLayout nonProContent, ConstraintLayout periodControlContainer, TextView periodLabel, ImageButton periodNextButton, ImageButton periodPrevButton, TextView progressLabel, TextView progressText, RecyclerView quantityLogList, TextView taskTitle, Button upgradeProButton, RelativeLayout viewAllButton) {
        this.root = root;
        this.addQuantityLogButton = addQuantityLogButton;
        this.closeButton = closeButton;
        this.dailyQuantity = dailyQuantity;
        this.graph = graph;
        this.nonProContent = nonProContent;
        this.periodControlContainer = periodControlContainer;
        this.periodLabel = periodLabel;
        this.periodNextButton = periodNextButton;
        this.periodPrevButton = periodPrevButton;
        this.progressLabel = progressLabel;
        this.progressText = progressText;
        this.quantityLogList = quantityLogList;
        this.taskTitle = taskTitle;
        this.upgradeProButton = upgradeProButton;
        this.viewAllButton = viewAllButton;
    }
}

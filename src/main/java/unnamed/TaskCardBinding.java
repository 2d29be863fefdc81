/*
 * Keeps direct references to the 22 views of one task card in final fields, each handed in once
 * through the constructor so card code can reach a view by name. The class does no lookup or
 * inflation of its own and stores whatever objects it is given, null included.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.shared.ui.RoundedProgressBar;

/**
 * The views of the goal-details task card layout, in the order CardListAdapter looks them up.
 */
public final class TaskCardBinding {
    /**
     * Outermost view of the card; nothing here ties the other fields to it, so they belong to the
     * same layout only if the caller passes them that way.
     */
    public final FrameLayout root;
    public final CheckBox checkbox;
    public final FrameLayout checkboxContainer;
    public final View dndPreview;
    public final ImageButton expandButton;
    public final LinearLayout leftActionArea;
    public final ImageButton leftActionButton;
    public final LinearLayout mainContainer;
    /**
     * Typed as the shared ui RoundedProgressBar rather than a platform widget, so code using it
     * depends on that class.
     */
    public final RoundedProgressBar quantityProgressBar;
    public final LinearLayout rightActionArea;
    public final Button skipButton;
    public final LinearLayout subInfoContainer;
    public final TextView subInfoDate;
    public final ImageView subInfoLoopIcon;
    public final ImageView subInfoNoteIcon;
    public final TextView subInfoQuantityProgressText;
    public final TextView subInfoSubTasks;
    public final TextView subInfoTimer;
    public final TextView subInfoTodoLabel;
    public final View taskTreeDivider;
    public final Button timerButton;
    public final TextView title;

    /**
     * Parameters follow the field order and several share a type, six TextView and four
     * LinearLayout among them; swapping two of the same type still compiles but binds each name to
     * the wrong view, so callers must keep this order.
     */
    public TaskCardBinding(FrameLayout root, CheckBox checkbox, FrameLayout checkboxContainer, View dndPreview,
                           ImageButton expandButton, LinearLayout leftActionArea, ImageButton leftActionButton,
                           LinearLayout mainContainer, RoundedProgressBar quantityProgressBar, LinearLayout rightActionArea,
                           Button skipButton, LinearLayout subInfoContainer, TextView subInfoDate, ImageView subInfoLoopIcon,
                           ImageView subInfoNoteIcon, TextView subInfoQuantityProgressText, TextView subInfoSubTasks,
                           TextView subInfoTimer, TextView subInfoTodoLabel, View taskTreeDivider, Button timerButton,
                           TextView title) {
        // Arguments are stored as given with no null check, so a null view fails only later, where
        // its field is dereferenced.
        this.root = root;
        this.checkbox = checkbox;
        this.checkboxContainer = checkboxContainer;
        this.dndPreview = dndPreview;
        this.expandButton = expandButton;
        this.leftActionArea = leftActionArea;
        this.leftActionButton = leftActionButton;
        this.mainContainer = mainContainer;
        this.quantityProgressBar = quantityProgressBar;
        this.rightActionArea = rightActionArea;
        this.skipButton = skipButton;
        this.subInfoContainer = subInfoContainer;
        this.subInfoDate = subInfoDate;
        this.subInfoLoopIcon = subInfoLoopIcon;
        this.subInfoNoteIcon = subInfoNoteIcon;
        this.subInfoQuantityProgressText = subInfoQuantityProgressText;
        this.subInfoSubTasks = subInfoSubTasks;
        this.subInfoTimer = subInfoTimer;
        this.subInfoTodoLabel = subInfoTodoLabel;
        this.taskTreeDivider = taskTreeDivider;
        this.timerButton = timerButton;
        this.title = title;
    }
}

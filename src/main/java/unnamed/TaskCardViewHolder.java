/*
 * Builds the card's named views from the view binding of one inflated task-list-at-date card
 * layout, copying each binding field into a final field under the name card code reads. The menu
 * button and flag are not taken from the binding but looked up by id under the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.databinding.ComponentTaskListAtDateTaskCardBinding;
import com.fenlania.relax.shared.ui.ProgressPieView;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

/**
 * The task list's card views under the names TaskCardBinder reads, over the card layout the
 * other version's holder binds (ComponentTaskListAtDateTaskCardBinding), plus its menu and flag.
 */
public final class TaskCardViewHolder {
    public final FrameLayout root;
    public final View cardView;
    public final View titleView;
    public final ImageButton iconView;
    public final View subtitleView;
    public final ImageButton menuButton;
    public final ImageView flagIcon;
    public final View actionView;
    public final View timeContainer;
    public final View progressContainer;
    public final TextView quantityText;
    public final RoundedProgressBar progressBar;
    public final View timerRow;
    public final CheckBox checkBox;
    public final TextView timeLogText;
    public final TextView titleText;
    public final TextView dueText;
    public final TextView goalText;
    public final ImageView trailingIcon;
    public final ImageView repeatIcon;
    public final ImageView unitIcon;
    public final TextView statusText;
    public final ProgressPieView quantityProgressBar;
    public final TextView quantityLabel;

    public TaskCardViewHolder(ComponentTaskListAtDateTaskCardBinding b) {
        // The field names do not follow the layout's names: for instance timeContainer holds
        // taskTreeDivider and titleView holds leftActionArea, so go by these assignments when
        // changing either side.
        root = b.getRoot();
        cardView = b.mainContainer;
        titleView = b.leftActionArea;
        iconView = b.leftActionButton;
        subtitleView = b.rightActionArea;
        // findViewById returns null when no view with that id is under root, so menuButton and
        // flagIcon can be null; if the found view is not of the field's type the assignment throws
        // ClassCastException.
        menuButton = root.findViewById(R.id.menuButton);
        flagIcon = root.findViewById(R.id.flagIcon);
        actionView = b.checkboxContainer;
        timeContainer = b.taskTreeDivider;
        progressContainer = b.quantityProgress;
        quantityText = b.subInfoQuantityProgressText;
        progressBar = b.quantityProgressBar;
        timerRow = b.customFrequencyProgressContainer;
        checkBox = b.checkbox;
        timeLogText = b.timingInfo;
        titleText = b.title;
        dueText = b.subInfoTime;
        goalText = b.subInfoGoalTitle;
        trailingIcon = b.subInfoChildTasksIcon;
        repeatIcon = b.subInfoLoopIcon;
        unitIcon = b.subInfoNoteIcon;
        statusText = b.subInfoDate;
        quantityProgressBar = b.customFrequencyProgressCircle;
        quantityLabel = b.customFrequencyProgress;
    }

    public static TaskCardViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passes the parent so the layout's root gets layout params from it, while false keeps it
        // unattached, leaving the caller to add the view.
        return new TaskCardViewHolder(ComponentTaskListAtDateTaskCardBinding.inflate(inflater, parent, false));
    }
}

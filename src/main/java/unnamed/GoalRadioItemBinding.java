/*
 * Holds the views of one goal choice row; GoalRadioViewHolder uses root as its item view, its
 * click target and the source of its context.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * The views of a goal choice row (feature_create_edit_task_change_goal_dialog_goal_item).
 */
public final class GoalRadioItemBinding {
    /**
     * The row's outer layout, which receives the taps.
     */
    public final LinearLayout root;
    public final View bar;
    public final RadioButton radioButton;
    public final TextView title;

    public GoalRadioItemBinding(LinearLayout root, View bar, RadioButton radioButton, TextView title) {
        this.root = root;
        this.bar = bar;
        this.radioButton = radioButton;
        this.title = title;
    }
}

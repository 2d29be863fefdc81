/*
 * Holds the views of a completed goal's tab as final fields, with the scroll view as root. Each
 * field is set once in the constructor and never reassigned. The class does no view lookups and no
 * null checks, so each field is simply the view the caller passed in.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a completed goal's tab (review, totals, done/quit/undo task lists).
 */
public final class DoneGoalContentBinding {
    public final NestedScrollView root;
    public final TextView dateInfo;
    public final Button doneTab;
    public final TextView emoji;
    public final FrameLayout emojiContainer;
    public final ImageView emojiPlaceholder;
    /**
     * Not the same as emojiPlaceholder: this is a LinearLayout, while that one is an ImageView
     * inside emojiContainer.
     */
    public final LinearLayout placeholder;
    public final Button quitTab;
    public final RelativeLayout reviewContainer;
    public final TextView reviewText;
    /**
     * No adapter or layout manager is set here; whoever builds the binding must attach them.
     */
    public final RecyclerView taskList;
    public final TextView totalDays;
    public final TextView totalTimer;
    public final LinearLayout totalTimerContainer;
    public final Button undoTab;

    /**
     * The arguments follow the field order: root first, then the rest alphabetically. Same-typed
     * views, such as the three Buttons or the TextViews, can be swapped without a compile error,
     * and the wrong view would then be bound silently.
     */
    public DoneGoalContentBinding(NestedScrollView root, TextView dateInfo, Button doneTab, TextView emoji, FrameLayout emojiContainer, ImageView emojiPlaceholder, LinearLayout placeholder, Button quitTab, RelativeLayout reviewContainer, TextView reviewText, RecyclerView taskList, TextView totalDays, TextView totalTimer, LinearLayout totalTimerContainer, Button undoTab) {
        this.root = root;
        this.dateInfo = dateInfo;
        this.doneTab = doneTab;
        this.emoji = emoji;
        this.emojiContainer = emojiContainer;
        this.emojiPlaceholder = emojiPlaceholder;
        this.placeholder = placeholder;
        this.quitTab = quitTab;
        this.reviewContainer = reviewContainer;
        this.reviewText = reviewText;
        this.taskList = taskList;
        this.totalDays = totalDays;
        this.totalTimer = totalTimer;
        this.totalTimerContainer = totalTimerContainer;
        this.undoTab = undoTab;
    }
}

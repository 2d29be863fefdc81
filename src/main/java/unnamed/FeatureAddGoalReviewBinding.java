/*
 * Holds the add goal review screen's views, one final field per view, each set once by the
 * constructor.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the add goal review screen (feature_add_goal_review).
 */
public final class FeatureAddGoalReviewBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final Button completeButton;
    public final TextView desc;
    public final TextView emoji;
    public final FrameLayout emojiContainer;
    public final ImageView emojiPlaceholder;
    /**
     * Both inputs are EditText, so the type alone does not tell them apart; read input only
     * through the field meant for it.
     */
    public final EditText hiddenEditText;
    public final EditText textEdit;

    /**
     * Arguments are stored in the order they are given. A caller that swaps two views of the same
     * type, such as desc and emoji, gets no compile error.
     */
    public FeatureAddGoalReviewBinding(LinearLayout root, ImageButton backButton, Button completeButton, TextView desc, TextView emoji, FrameLayout emojiContainer, ImageView emojiPlaceholder, EditText hiddenEditText, EditText textEdit) {
        this.root = root;
        this.backButton = backButton;
        this.completeButton = completeButton;
        this.desc = desc;
        this.emoji = emoji;
        this.emojiContainer = emojiContainer;
        this.emojiPlaceholder = emojiPlaceholder;
        this.hiddenEditText = hiddenEditText;
        this.textEdit = textEdit;
    }
}

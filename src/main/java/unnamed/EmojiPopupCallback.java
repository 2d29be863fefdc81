package unnamed;

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

/** The review's emoji popup: each pick goes to the view model. Only kind 0 is built. */
public final class EmojiPopupCallback implements OnEmojiClickListener {
    public final int kind;
    public final AddGoalReviewActivity activity;

    public EmojiPopupCallback(int kind, AddGoalReviewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onEmojiClick(Emoji emoji) {
        activity.getViewModel().dispatch(new ReviewEmojiSelected(emoji.getUnicode()));
    }
}

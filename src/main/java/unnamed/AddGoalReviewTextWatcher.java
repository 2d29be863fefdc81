/*
 * Turns edits to the review field into ReviewTextChanged events on the add-goal-review view model.
 * Only the after-change hook acts, so one event goes out per edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;

/** Sends each edit of the review's words to the view model. Only kind 0 is built. */
public final class AddGoalReviewTextWatcher implements TextWatcher {
    public final AddGoalReviewActivity activity;
    public final int kind;

    public AddGoalReviewTextWatcher(AddGoalReviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The whole current text is sent, not just the changed span.
        activity.getViewModel().dispatch(new ReviewTextChanged(String.valueOf(s)));
    }
}

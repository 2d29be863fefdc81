/*
 * Holds the feedback screen's root and its three controls, and builds itself from the
 * activity_feedback_and_suggestions layout through inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fenlania.relax.R;

/**
 * The feedback screen's views under the names its readers use (FeedbackAndSuggestionsActivity,
 * ResumableTask 8): the question-feedback row sends feedback, the talk-to-the-PM row sends a
 * suggestion.
 */
public final class FeedbackAndSuggestionsBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final LinearLayout sendFeedbackButton;
    public final LinearLayout sendSuggestionButton;

    public FeedbackAndSuggestionsBinding(LinearLayout root, ImageButton backButton, LinearLayout sendFeedbackButton, LinearLayout sendSuggestionButton) {
        this.root = root;
        this.backButton = backButton;
        this.sendFeedbackButton = sendFeedbackButton;
        this.sendSuggestionButton = sendSuggestionButton;
    }

    public static FeedbackAndSuggestionsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, so the root comes back detached
        // and the caller must set it as content or add it to a parent.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_feedback_and_suggestions, null, false);
        // Each lookup is cast straight to its field type. An id missing from the layout gives a
        // null field, while a view of another type throws ClassCastException.
        return new FeedbackAndSuggestionsBinding(root, (ImageButton) root.findViewById(R.id.backButton),
                (LinearLayout) root.findViewById(R.id.question_feedback), (LinearLayout) root.findViewById(R.id.talk_to_the_pm));
    }
}

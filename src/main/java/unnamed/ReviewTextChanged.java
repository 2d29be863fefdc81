package unnamed;

/** The review's words were edited (AddGoalReviewTextWatcher). */
public final class ReviewTextChanged {
    public final String text;

    public ReviewTextChanged(String text) {
        this.text = text;
    }
}

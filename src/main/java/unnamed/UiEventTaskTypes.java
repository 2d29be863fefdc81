package unnamed;

/**
 * The types UiEventTask's case 0 (the add-goal-review back press; nothing builds that case, the
 * screen's own back press is AddGoalReviewBackPressedCallback) reads, in their plainest form.
 */
public final class UiEventTaskTypes {
    private UiEventTaskTypes() {
    }

    /** A review route with its form; the back press waits while the form is submitting. */
    public static class ReviewState {
        public final ReviewForm form;

        public ReviewState(ReviewForm form) {
            this.form = form;
        }
    }

    /** The review form's submitting flag. */
    public static class ReviewForm {
        public final boolean submitting;

        public ReviewForm(boolean submitting) {
            this.submitting = submitting;
        }
    }
}

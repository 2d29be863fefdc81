package unnamed;

import android.view.View;

/**
 * SharedAlertDialog's role types (the name ExecutorB stands for other roles elsewhere), imported one by one.
 */
public final class SharedAlertDialogTypes {
    private SharedAlertDialogTypes() {
    }

    /**
     * The dialog's entrance animator: each entrance takes a new version from state, starts the view from the
     * emphasized entrance spec (alpha 0, startScale) and posts a FadeInRunnable that animates it to full size unless a
     * newer entrance or the dialog's stop (which moves the count on) has superseded it.
     */
    public static final class ExecutorB {
        /** The latest entrance version; FadeInRunnable and its end listener act only while theirs is the latest. */
        public final RebootDueCountdown state = new RebootDueCountdown();

        /** kind is the merged class's case id (6, the dialog entrance animator). */
        public ExecutorB(int kind) {
        }

        public final void animateIn(View view) {
            DialogEntranceMotionSpec spec = MotionTokens.emphasized;
            RebootDueCountdown countdown = this.state;
            long version = countdown.expectedCount + 1;
            countdown.expectedCount = version;
            view.animate().setListener(null).cancel();
            view.setAlpha(0.0f);
            view.setScaleX(spec.startScale);
            view.setScaleY(spec.startScale);
            view.post(new FadeInRunnable(view, this, version, view, spec));
        }
    }
}

package unnamed;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

/**
 * The goal-done dialog's completion feedback (GoalDoneDialogFragment.onResume posts it for the
 * next pre-draw, once per dialog): the completion image is shown with the content's visibility
 * animator (completion feedback motion) while the dialog is still resumed (its holder's success
 * flag, cleared in onPause) and still the current task presentation (the check).
 */
public final class CompletionImageRunner implements Runnable {
    public final ImageView image;
    public final TaskResult holder;
    public final Function0 isCurrent;
    public final int kind;

    public CompletionImageRunner(ImageView image, TaskResult holder, Function0 isCurrent, int kind) {
        this.image = image;
        this.holder = holder;
        this.isCurrent = isCurrent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.holder.success && ((Boolean) this.isCurrent.invoke()).booleanValue()) {
            ((VisibilityAnimator) this.holder.error).show(this.image, true);
        }
    }
}

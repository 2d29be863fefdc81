package unnamed;

/**
 * Work MotionAlertDialog posts to the main thread: kind 0 is a dismiss asked for off the main
 * thread; kind 1, posted when the host starts, refreshes the window animations once the decor view
 * has been laid out again.
 */
public final class DialogRunnable implements Runnable {
    public final MotionAlertDialog dialog;
    public final int kind;

    public DialogRunnable(MotionAlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.dialog.dismiss();
        } else {
            MotionAlertDialog.updateAnimationState(this.dialog);
        }
    }
}

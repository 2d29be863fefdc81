package unnamed;

import com.fenlania.relax.shared.notification.NotificationAccessView;

/**
 * Shows the notification-access view again after render hid it while the permission state was
 * still unknown. Only the render that posted it may reveal the view: a newer render has raised
 * the view's generation, and then this task does nothing.
 */
public final class DelayedRevealTask implements Runnable {
    public final long generation;
    public final NotificationAccessView view;

    public DelayedRevealTask(long generation, NotificationAccessView view) {
        this.generation = generation;
        this.view = view;
    }

    @Override
    public final void run() {
        NotificationAccessView view = this.view;
        if (view.pendingFadeTask == this) {
            view.pendingFadeTask = null;
        }
        if (view.updateGeneration == this.generation) {
            view.setVisibility(0);
        }
    }
}

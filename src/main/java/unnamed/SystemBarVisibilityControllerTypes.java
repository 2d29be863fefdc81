package unnamed;

import android.view.Window;

import androidx.core.view.ViewCompat;

import kotlinx.coroutines.Job;

/**
 * The timer screen's hide helpers that TimerActivity.onPause and TimerActivityFunction's focus
 * cases read: SystemBarVisibilityController's hideTask, hideTimer and systemBars, and
 * TimerScreenController's idleTimer.
 */
public final class SystemBarVisibilityControllerTypes {
    private SystemBarVisibilityControllerTypes() {
    }

    /**
     * A posted hide. Running it runs action; clearing action makes a hide still in the queue do
     * nothing.
     */
    public static final class PendingHide implements Runnable {
        public Runnable action;

        @Override
        public void run() {
            Runnable current = this.action;
            if (current != null) {
                current.run();
            }
        }
    }

    /** A countdown held as a coroutine job; stop cancels a running one. */
    public static final class HideTimer {
        public Job job;

        public final void stop() {
            Job current = this.job;
            if (current != null) {
                current.cancel(null);
            }
            this.job = null;
        }
    }

    /** The window's system bars; refresh has the window's insets dispatched again. */
    public static final class SystemBars {
        public final SystemBarVisibilityController controller;

        public SystemBars(SystemBarVisibilityController controller) {
            this.controller = controller;
        }

        public final void refresh() {
            Window window = this.controller.window;
            ViewCompat.requestApplyInsets(window.getDecorView());
        }
    }
}

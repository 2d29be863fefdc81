package unnamed;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * The task-details sheet's task-list and add-subtask controller (BoundMethodReference 0 logs
 * click_create_task_button and, for Pro, launches UpgradeGuideLauncher; UiEventCoroutine 27 opens
 * the task's quantity log for today from the holder's owning fragment). taskDetails is the sheet's
 * TaskTreeViewModel; screen is the sheet and the page whose fragment manager shows the limit sheets;
 * proStatus is the Pro check; scope runs the add-subtask launch. Nothing builds it yet.
 */
public final class CreateTaskHost {
    public final Holder holder;
    public final TaskTreeViewModel taskDetails;
    public final Screen screen;
    public final ProStatus proStatus;
    public final CoroutineScope scope;

    public CreateTaskHost(Holder holder, TaskTreeViewModel taskDetails, Screen screen, ProStatus proStatus, CoroutineScope scope) {
        this.holder = holder;
        this.taskDetails = taskDetails;
        this.screen = screen;
        this.proStatus = proStatus;
        this.scope = scope;
    }

    /** The fragment the host belongs to. */
    public static final class Holder {
        public final Fragment owner;

        public Holder(Fragment owner) {
            this.owner = owner;
        }
    }

    /** The sheet's fragment and the page (host context and fragment manager) it shows sheets over. */
    public static final class Screen {
        public final Fragment fragment;
        public final TimeLogPage navigator;

        public Screen(Fragment fragment, TimeLogPage navigator) {
            this.fragment = fragment;
            this.navigator = navigator;
        }
    }

    /** Whether the user has Pro (the sheet's TaskTreeViewModel.isOnline). */
    public interface ProStatus {
        boolean isPro();
    }
}

package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The task list's card callbacks that TaskCardBinder reads (the TaggedHolder2 role at the task
 * card sites). tertiary tracks the list's one slid-open card; fragmentManager is the host's, where
 * a tap on a card at rest opens the task's details (DispatchLambda 19).
 */
public final class TaskCardCallbacks {
    public final TrackerRegistry tertiary = new TrackerRegistry();
    public final FragmentManager fragmentManager;

    public TaskCardCallbacks(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The list's task actions (a CalendarCardActions), when the screen gives them. */
    public Object taskActions;

    public TaskCardCallbacks(FragmentManager fragmentManager, Object taskActions) {
        this(fragmentManager);
        this.taskActions = taskActions;
    }
}

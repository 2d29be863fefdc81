package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The task list's card callbacks that TaskCardBinder reads (the TaggedHolder2 role at the task
 * card sites). tertiary tracks the list's one slid-open card; fragmentManager is the host's, where
 * a tap on a card at rest opens the task's details (DispatchLambda 19); target is the card menu's
 * actions host (a ViewTransitionManager) that DialogActionListener reads.
 */
public final class TaskCardCallbacks extends DialogActionListenerTypes.TaggedHolder2 {
    public final TrackerRegistry tertiary = new TrackerRegistry();
    public final FragmentManager fragmentManager;

    /** The list's task actions (a CalendarCardActions), when the screen gives them. */
    public Object taskActions;

    public TaskCardCallbacks(FragmentManager fragmentManager, Object taskActions, Object target) {
        super(target);
        this.fragmentManager = fragmentManager;
        this.taskActions = taskActions;
    }
}

package unnamed;

/**
 * The task list's card callbacks that TaskCardBinder reads (the TaggedHolder2 role at the task
 * card sites). tertiary tracks the list's one slid-open card.
 */
public final class TaskCardCallbacks {
    public final TrackerRegistry tertiary = new TrackerRegistry();
}

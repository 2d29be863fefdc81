package unnamed;

/**
 * A goal's root task flattened for the widgets: which task it is, whether it loops or counts a
 * quantity, and whether it is done.
 */
public final class TaskCheckState {
    public final TaskCheckRef ref;
    public final WidgetTaskShapeFacts shape;
    public final boolean done;

    public TaskCheckState(TaskCheckRef ref, WidgetTaskShapeFacts shape, boolean done) {
        this.ref = ref;
        this.shape = shape;
        this.done = done;
    }
}

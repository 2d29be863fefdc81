package unnamed;

/**
 * Goal details effect: show the task sort-order dialog.
 */
public final class TaskRefreshEffect implements ActionEvent {
    public static final TaskRefreshEffect INSTANCE = new TaskRefreshEffect();

    private TaskRefreshEffect() {
    }
}

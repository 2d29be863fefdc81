package unnamed;

/**
 * Goal details effect: ask the user before running a goal operation. On confirm the screen submits
 * ResultA(value) as the operation (ActionDispatcher3 kind 0).
 */
public final class TaskPromptEffect implements ActionEvent {
    public final Object value;

    public TaskPromptEffect(Object value) {
        this.value = value;
    }
}

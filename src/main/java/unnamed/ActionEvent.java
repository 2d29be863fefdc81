package unnamed;

/**
 * An action the goal-details screen asks for (add quantity, add a time log, create a task, edit or
 * complete the goal, start a timer, report a failure).
 */
public interface ActionEvent {
}

package unnamed;

/**
 * Outcome of a step: finished, still pending, or stop.
 */
public enum StepResult {
    Done,
    Todo,
    Quit
}

package unnamed;

/**
 * Implemented by ConfigureTaskRequest, PauseTaskCommand and ResumeCommand.
 */
public interface ResumeAction2 {
}

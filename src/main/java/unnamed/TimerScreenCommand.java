package unnamed;

/**
 * Implemented by ConfigureTaskRequest, PauseTaskCommand, ResumeCommand, InitTimer, ResetTimer and RefreshTimer.
 */
public interface TimerScreenCommand {
}

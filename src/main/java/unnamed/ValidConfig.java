package unnamed;

/**
 * The task editor's launch arguments parsed into a launch (NavStepFunction 3).
 */
public final class ValidConfig {
    public final TaskEditorLaunch config;

    public ValidConfig(TaskEditorLaunch config) {
        this.config = config;
    }
}

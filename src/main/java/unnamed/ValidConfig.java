package unnamed;

/**
 * The task editor's launch arguments parsed into a launch (NavStepFunction 3).
 */
public final class ValidConfig {
    public final LaunchSource2 config;

    public ValidConfig(LaunchSource2 config) {
        this.config = config;
    }
}

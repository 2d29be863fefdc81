package unnamed;

/**
 * The task editor after a failed load; a retry loads the same launch again under generation + 1.
 */
public final class LoadFailedState implements EditorState {
    public final TaskEditorLaunch launch;
    public final EnvironmentType environment;
    public final TaskEditorLoadError error;
    public final long generation;

    public LoadFailedState(TaskEditorLaunch launch, EnvironmentType environment, TaskEditorLoadError error, long generation) {
        this.launch = launch;
        this.environment = environment;
        this.error = error;
        this.generation = generation;
    }
}

/*
 * Immutable EditorState describing a load in progress for a given launch, environment and
 * generation; equality compares all three fields.
 */
package unnamed;

public final class LoadingState3 implements EditorState {
    public final TaskEditorLaunch launch;
    public final EnvironmentType environment;
    public final long generation;

    public LoadingState3(TaskEditorLaunch launch, EnvironmentType environment, long generation) {
        this.launch = launch;
        this.environment = environment;
        this.generation = generation;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadingState3) {
                LoadingState3 other2 = (LoadingState3) other;
                if (launch.equals(other2.launch) && environment.equals(other2.environment) && generation == other2.generation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as (launch*31 + environment)*961 + Long.hashCode(generation); for
        // example, hashes 1 and 2 with generation 3 give (31+2)*961 + 3 = 31716.
        return Long.hashCode(generation) + (((launch.hashCode() * 31) + environment.hashCode()) * 961);
    }

    public final String toString() {
        // The text always shows restoreDraft=null, as this state holds no draft field.
        return StringBuilders.appendLongAndClose(new StringBuilder("Loading(launch=").append(launch).append(", environment=").append(environment).append(", restoreDraft=null, generation="), generation, ')');
    }
}

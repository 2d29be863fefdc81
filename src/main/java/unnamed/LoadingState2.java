/*
 * Immutable GoalEditorState for the loading step, holding the launch, the environment and a
 * generation number. equals compares all three, while hashCode and toString also account for a
 * saved draft that is always null.
 */
package unnamed;

public final class LoadingState2 implements GoalEditorState {
    public final EditGoalLaunch launch;
    public final EnvironmentConfig environment;
    /**
     * Part of equality, so two loading states with the same launch and environment but different
     * generations are unequal.
     */
    public final long generation;

    public LoadingState2(EditGoalLaunch launch, EnvironmentConfig environment, long generation) {
        this.launch = launch;
        this.environment = environment;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState2)) {
            return false;
        }
        LoadingState2 other = (LoadingState2) obj;
        return this.launch.equals(other.launch) && this.environment.equals(other.environment) && this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // Hashes launch.goalId while equals compares whole launches, so equal launches must have
        // equal keys.
        int hashCode = this.launch.goalId.hashCode() * 31;
        // The always-null saved draft contributes 0 to the hash.
        int hashCode2 = (this.environment.hashCode() + hashCode) * 961;
        // For a goalId hash of 1, an environment hash of 2 and generation 3, the result is (31 +
        // 2) * 961 + 3 = 31716.
        return Long.hashCode(this.generation) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(launch=");
        sb.append(this.launch);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", savedDraft=null, generation=");
        return StringBuilders.appendLongAndBuild(sb, this.generation, ')');
    }
}

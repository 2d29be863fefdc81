/*
 * Records a failed goal-editor load as a value: the launch, environment and generation of that
 * attempt, plus the failure reason. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.Objects;

/**
 * The goal editor's failed load (GoalEditorStore, SearchRouteHelpers.reduceState): launch,
 * environment and generation are kept from the loading state, so a reload can bump the generation.
 */
public final class GoalEditorLoadFailedState implements GoalEditorState {
    public final EditGoalLaunch launch;
    public final EnvironmentConfig environment;
    public final long generation;
    public final GoalEditorLoadFailure failure;

    public GoalEditorLoadFailedState(EditGoalLaunch launch, EnvironmentConfig environment, long generation, GoalEditorLoadFailure failure) {
        this.launch = launch;
        this.environment = environment;
        this.generation = generation;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalEditorLoadFailedState)) {
            return false;
        }
        GoalEditorLoadFailedState other = (GoalEditorLoadFailedState) obj;
        // launch and environment are compared with equals, so they must be non-null here.
        // generation is compared by value, and failure by reference, which is enough for an enum
        // constant.
        return this.launch.equals(other.launch) && this.environment.equals(other.environment) && this.generation == other.generation && this.failure == other.failure;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes generation and accepts nulls. States equal in all four fields give
        // the same hash, as long as launch and environment keep their own equals and hashCode
        // consistent.
        return Objects.hash(this.launch, this.environment, this.generation, this.failure);
    }
}

/*
 * View state for a quantity-log editor whose load failed. It holds the launch configuration, the
 * environment, the load generation and the failure. Equality compares all four. hashCode and
 * toString also account for a restored-draft slot that is always null here.
 */
package unnamed;

public final class QuantityLogLoadFailedState implements ViewState {
    public final LaunchConfig launch;
    public final EditorEnvironment environment;
    public final long generation;
    public final ActionFailure failure;

    public QuantityLogLoadFailedState(LaunchConfig launchConfig, EditorEnvironment environment, long j, ActionFailure actionFailure) {
        this.launch = launchConfig;
        this.environment = environment;
        this.generation = j;
        this.failure = actionFailure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof QuantityLogLoadFailedState) {
            QuantityLogLoadFailedState loadFailedState2 = (QuantityLogLoadFailedState) other;
            // failure is compared with ==, so only the same instance matches. launch and
            // environment are dereferenced here and in hashCode, so both are expected to be
            // non-null.
            if (this.launch.equals(loadFailedState2.launch) && this.environment.equals(loadFailedState2.environment) && this.generation == loadFailedState2.generation && this.failure == loadFailedState2.failure) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.launch.hashCode() * 31;
        // The 961 factor keeps the slot of the always-null restored draft.
        int iHashCode2 = (this.environment.hashCode() + iHashCode) * 961;
        // HashCombiner.combineLong folds generation into the running value with multiplier 31, and
        // failure's hash is added last.
        return this.failure.hashCode() + HashCombiner.combineLong(this.generation, iHashCode2, 31);
    }

    @Override
    public final String toString() {
        return "LoadFailed(launch=" + this.launch + ", environment=" + this.environment + ", restoredDraft=null, generation=" + this.generation + ", failure=" + this.failure + ")";
    }
}

/*
 * An immutable event holding a launch and an environment, which are compared and hashed as a pair.
 */
package unnamed;

public final class InitializeAction implements PlanAvailabilityEvent {
    public final TaskEditorLaunch launch;
    public final EnvironmentType environment;

    public InitializeAction(TaskEditorLaunch sourceId, EnvironmentType env) {
        this.launch = sourceId;
        this.environment = env;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InitializeAction) {
                InitializeAction initializeAction = (InitializeAction) other;
                // Both fields must be non-null, because equals and hashCode call methods on them.
                if (!this.launch.equals(initializeAction.launch) || !this.environment.equals(initializeAction.environment)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (launch hash * 31 + environment hash) * 31.
        return ((this.launch.hashCode() * 31) + this.environment.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Initialize(launch=" + this.launch + ", environment=" + this.environment + ", restoreDraft=null)";
    }
}

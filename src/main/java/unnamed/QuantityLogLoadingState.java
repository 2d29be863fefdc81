/*
 * Immutable state of the quantity-log editor while a load runs: the launch, the environment
 * captured when the load started, and a generation numbering load attempts, 1 for the first and
 * one more after each failure.
 */
package unnamed;

public final class QuantityLogLoadingState implements ViewState {

    public final LaunchConfig launch;

    public final EditorEnvironment environment;

    public final long generation;

    /**
     * Arguments come in the order generation, environment, launch, unlike the field order, and
     * QuantityLogLoadChange.start passes them that way.
     */
    public QuantityLogLoadingState(long j, EditorEnvironment editorEnvironment, LaunchConfig launchConfig) {
        this.launch = launchConfig;
        this.environment = editorEnvironment;
        this.generation = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantityLogLoadingState)) {
            return false;
        }
        QuantityLogLoadingState loadingState4 = (QuantityLogLoadingState) obj;
        // launch and environment are dereferenced, so both must be non-null; two loads of the same
        // launch and environment differ only by generation.
        if (this.launch.equals(loadingState4.launch) && this.environment.equals(loadingState4.environment) && this.generation == loadingState4.generation) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.environment.hashCode();
        // 961 = 31 * 31: the always-null restored draft contributes 0.
        return Long.hashCode(this.generation) + ((hashCode + (this.launch.hashCode() * 31)) * 961);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(launch=");
        sb.append(this.launch);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", restoredDraft=null, generation=");
        sb.append(this.generation);
        sb.append(')');
        return sb.toString();
    }
}

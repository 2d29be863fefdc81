/*
 * Value object for a loading state, holding a launch task reference, environment facts and a
 * generation number, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class LoadingState6 implements TimeLogEditorState {
    public final TaskRef launch;

    public final TimerLogEnvironmentFacts environment;

    public final long generation;

    public LoadingState6(final long generation, final TimerLogEnvironmentFacts environment, final TaskRef launch) {
        super();
        this.launch = launch;
        this.environment = environment;
        this.generation = generation;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LoadingState6) {
                final LoadingState6 loadingState6 = (LoadingState6) o;
                if (this.launch.equals(loadingState6.launch) && this.environment.equals(loadingState6.environment) && this.generation == loadingState6.generation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        final int hashCode = this.launch.hashCode();
        // Combines as (launch hash * 31 + environment hash) * 961 + generation hash, where 961 is
        // 31 * 31.
        return (hashCode * 31 + this.environment.hashCode()) * 961 + Long.hashCode(this.generation);
    }


    @Override
    public final String toString() {
        // The text always includes restoredDraft=null, which is not a field here, before the
        // generation and the closing parenthesis.
        final StringBuilder append = new StringBuilder("Loading(launch=").append(this.launch).append(", environment=").append(this.environment).append(", restoredDraft=null, generation=");
        return HashCombiner.appendAndClose(append, this.generation, ')');
    }
}

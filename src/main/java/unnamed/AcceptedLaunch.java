package unnamed;

/**
 * The quantity-log editor's route check passed: what the editor opens for (a new log on a date,
 * or an existing log). The rejected counterpart is RejectedLaunch.
 */
public final class AcceptedLaunch {
    public final LaunchConfig config;

    public AcceptedLaunch(LaunchConfig config) {
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AcceptedLaunch && this.config.equals(((AcceptedLaunch) other).config));
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "AcceptedLaunch(config=" + this.config + ')';
    }
}

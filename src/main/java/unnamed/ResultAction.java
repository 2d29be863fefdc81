package unnamed;

/**
 * The plan catalog load that a transition asks its view model to run; its LoadCompleted carries
 * the same id back.
 */
public final class ResultAction {
    public final long id;

    public ResultAction(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ResultAction && this.id == ((ResultAction) obj).id);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }
}

package unnamed;

/**
 * A main-screen navigation request that is carried out now (ActionTask, MainActivity's route
 * handling). entryId is the id of the task action queued with it in the navigation action
 * coordinator, or null when the request carries no task action.
 */
public final class NavigationIssued {
    public final Long entryId;

    public NavigationIssued(Long entryId) {
        this.entryId = entryId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NavigationIssued && ObjectEquality.equalsNullSafe(this.entryId, ((NavigationIssued) other).entryId));
    }

    @Override
    public final int hashCode() {
        return this.entryId == null ? 0 : this.entryId.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationIssued(entryId=" + this.entryId + ")";
    }
}

/*
 * A week-list row holding a stable id and today's title data; equality and hashing cover both
 * fields.
 */
package unnamed;

/**
 * The week task list's row of today's title.
 */
public final class ActionStopped implements ActionItem {
    public final long stableId;
    public final TasksOfTodayTitleData data;

    public ActionStopped(long stableId, TasksOfTodayTitleData data) {
        // Throws NullPointerException on null data, so equals and hashCode can rely on it.
        data.getClass();
        this.stableId = stableId;
        this.data = data;
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionStopped)) {
            return false;
        }
        // A row of any other ActionItem type is never equal, even with the same id.
        return this.stableId == ((ActionStopped) object).stableId && this.data.equals(((ActionStopped) object).data);
    }

    @Override
    public final int hashCode() {
        // Example: stableId 2 hashes to data.hashCode() + 62.
        return this.data.hashCode() + Long.hashCode(this.stableId) * 31;
    }
}

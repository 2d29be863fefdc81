package unnamed;

/** The content of a done goal's task card: the task tree and its total logged time in seconds. */
public final class EntryKey {
    public final DetailTaskTree task;
    public final int count;

    public EntryKey(DetailTaskTree task, int count) {
        this.task = task;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryKey)) {
            return false;
        }
        EntryKey that = (EntryKey) other;
        return this.count == that.count && ObjectEquality.equalsNullSafe(this.task, that.task);
    }

    @Override
    public final int hashCode() {
        return (this.task == null ? 0 : this.task.hashCode()) * 31 + this.count;
    }
}

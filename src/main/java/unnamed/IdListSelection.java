package unnamed;

import java.util.List;

/**
 * A selection given as a plain list of task ids, in the order they were chosen: the ids a widget
 * was saved with (the config controller's open callback) or the ids the user has checked.
 */
public final class IdListSelection implements IdSelection {
    public final List ids;

    public IdListSelection(List ids) {
        this.ids = ids;
    }

    @Override
    public final List getNodes() {
        return this.ids;
    }

    /** A plain id list has not been checked against the offered tasks, so it has no summary yet. */
    @Override
    public final SelectionSummary getSummary() {
        return null;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IdListSelection && this.ids.equals(((IdListSelection) other).ids));
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "IdListSelection(ids=" + this.ids + ')';
    }
}

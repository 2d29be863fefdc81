package unnamed;

import com.fenlania.relax.feature.create_edit_goal.DateInfo;

/**
 * The goal-creation step's saved draft: the description and, when set, the date selection. It
 * travels between the steps as the "goal.step.*" intent extras.
 */
public final class DraftState {
    public final String description;
    public final DateInfo dates;

    public DraftState(String description, DateInfo dates) {
        description.getClass();
        this.description = description;
        this.dates = dates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraftState)) {
            return false;
        }
        DraftState that = (DraftState) o;
        return this.description.equals(that.description) && ObjectEquality.areEqual(this.dates, that.dates);
    }

    @Override
    public final int hashCode() {
        return 31 * this.description.hashCode() + (this.dates == null ? 0 : this.dates.hashCode());
    }

    @Override
    public final String toString() {
        return "DraftState(description=" + this.description + ", dates=" + this.dates + ')';
    }
}

/*
 * Immutable goal id, title and optional theme color, with value equality and a readable string
 * form.
 */
package unnamed;

import java.util.UUID;

public final class GoalFacts {
    public final UUID id;
    public final String title;
    public final Integer themeColor;

    public GoalFacts(UUID uuid, String title, Integer num) {
        // Only the id is required: getClass throws NullPointerException on null, while title and
        // color may be null.
        uuid.getClass();
        this.id = uuid;
        this.title = title;
        this.themeColor = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalFacts)) {
            return false;
        }
        GoalFacts goalFacts = (GoalFacts) obj;
        // Fields are compared through a null-safe helper because title and color can be null.
        return ObjectEquality.equalsNullSafe(this.id, goalFacts.id)
                && ObjectEquality.equalsNullSafe(this.title, goalFacts.title)
                && ObjectEquality.equalsNullSafe(this.themeColor, goalFacts.themeColor);
    }

    @Override
    public final int hashCode() {
        // HashCombiner folds the title into 31 times the id's hash, then the color's hash is
        // added; a null color counts as zero.
        int m = HashCombiner.combine(this.title, this.id.hashCode() * 31, 31);
        Integer c = this.themeColor;
        return m + (c == null ? 0 : c.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetGoalDetailConfigGoalFacts(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", themeColor=");
        return FailureThrower.appendAndClose(sb, this.themeColor, ')');
    }
}

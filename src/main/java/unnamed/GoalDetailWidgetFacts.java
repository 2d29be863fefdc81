/*
 * Immutable value holding what a goal detail widget shows: a title, a progress percent, an end
 * date and an optional background color. Equality and hashing cover all four fields in declaration
 * order. toString lists the same four fields.
 */
package unnamed;

import java.time.LocalDate;

public final class GoalDetailWidgetFacts {
    public final String title;
    public final int progressPercent;
    public final LocalDate endDate;
    /**
     * Boxed so it can be null, and hashCode counts it as 0 in that case.
     */
    public final Integer backgroundColorArgb;

    public GoalDetailWidgetFacts(String title, int progressPercent, LocalDate endDate, Integer backgroundColorArgb) {
        this.title = title;
        this.progressPercent = progressPercent;
        this.endDate = endDate;
        this.backgroundColorArgb = backgroundColorArgb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalDetailWidgetFacts)) {
            return false;
        }
        GoalDetailWidgetFacts goalDetailWidgetFacts = (GoalDetailWidgetFacts) obj;
        // Only progressPercent is compared as a primitive. The other three fields go through
        // ObjectEquality.areEqual.
        if (!ObjectEquality.areEqual(this.title, goalDetailWidgetFacts.title)) {
            return false;
        }
        if (this.progressPercent != goalDetailWidgetFacts.progressPercent) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.endDate, goalDetailWidgetFacts.endDate)) {
            return false;
        }
        return ObjectEquality.areEqual(this.backgroundColorArgb, goalDetailWidgetFacts.backgroundColorArgb);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title, end date or color adds 0, so partially filled facts still hash. The
        // progress percent is folded in through HashCombiner.combine with factor 31 before the end
        // date's hash is added and the running value is multiplied by 31 again.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int i = this.progressPercent;

        int hashCode2 = (HashCombiner.combine(i, hashCode, 31) + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31;
        Integer num = this.backgroundColorArgb;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // HashCombiner.appendAndClose receives the built prefix, the color and a closing
        // parenthesis to finish the text.
        return HashCombiner.appendAndClose(new StringBuilder("GoalDetailWidgetFacts(title=").append(this.title)
                .append(", progressPercent=").append(this.progressPercent).append(", endDate=").append(this.endDate)
                .append(", backgroundColorArgb="), this.backgroundColorArgb, ')');
    }
}

/*
 * Immutable display content for one goal: a title, a progress percent, an optional remaining-day
 * count and due date, and a background color as an ARGB int. Equality compares all five fields,
 * and the nullable ones are compared null-safely.
 */
package unnamed;

import java.time.LocalDate;

public final class GoalContent {
    public final String title;
    public final int progressPercent;
    /**
     * May be null; a null value hashes as 0 and equals another null.
     */
    public final Integer remainingDays;
    public final LocalDate dueDate;
    public final int backgroundColorArgb;

    public GoalContent(String title, int progressPercent, Integer remainingDays, LocalDate dueDate, int backgroundColorArgb) {
        super();
        this.title = title;
        this.progressPercent = progressPercent;
        this.remainingDays = remainingDays;
        this.dueDate = dueDate;
        this.backgroundColorArgb = backgroundColorArgb;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalContent)) {
            return false;
        } else if (!ObjectEquality.equalsNullSafe(this.title, ((GoalContent) other).title)) {
            return false;
        } else if (this.progressPercent != ((GoalContent) other).progressPercent) {
            return false;
        } else if (!ObjectEquality.equalsNullSafe(this.remainingDays, ((GoalContent) other).remainingDays)) {
            return false;
        } else if (!ObjectEquality.equalsNullSafe(this.dueDate, ((GoalContent) other).dueDate)) {
            return false;
        } else {
            return this.backgroundColorArgb == ((GoalContent) other).backgroundColorArgb;
        }
    }

    @Override
    public int hashCode() {
        // hashCode needs a non-null title. The fields are folded in declaration order, each step
        // multiplying by 31, and the color is added last without a multiply.
        int result = this.title.hashCode() * 31;
        result = ErrorReporter.combineIntHash(this.progressPercent, result, 31);
        Integer remaining = this.remainingDays;
        result = (result + (remaining == null ? 0 : remaining.hashCode())) * 31;
        LocalDate date = this.dueDate;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        return Integer.hashCode(this.backgroundColorArgb) + result;
    }

    @Override
    public String toString() {
        // Printed as Content(...) rather than with the class name.
        return ErrorReporter.closeWithInt(new StringBuilder("Content(title=").append(this.title).append(", progressPercent=").append(this.progressPercent).append(", remainingDays=").append(this.remainingDays).append(", dueDate=").append(this.dueDate).append(", backgroundColorArgb="), this.backgroundColorArgb, ')');
    }
}

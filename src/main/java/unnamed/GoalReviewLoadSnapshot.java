/*
 * Immutable snapshot of a goal review load: the goal's id and title, an optional theme color and
 * advanced-day count, day and done-task totals, raw emoji and words text, the status target and
 * the session identity. equals, hashCode and toString cover all ten fields in the same order.
 * goalId is checked at construction; sessionIdentity is not checked there, but equals and hashCode
 * dereference it.
 */
package unnamed;

import com.fenlania.relax.domain.port.goal.GoalReviewStatusTarget;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

public final class GoalReviewLoadSnapshot {
    public final Integer advancedDays;
    public final int doneTaskCount;
    public final UUID goalId;
    public final String rawEmoji;
    public final String rawWords;
    public final SessionIdentity sessionIdentity;
    public final GoalReviewStatusTarget statusTarget;
    public final int totalDays;
    public final Integer themeColorArgb;
    public final String title;

    public GoalReviewLoadSnapshot(UUID goalId, String title, Integer themeColorArgb, Integer advancedDays, int totalDays, int doneTaskCount, String rawEmoji, String rawWords, GoalReviewStatusTarget goalReviewStatusTarget, SessionIdentity sessionIdentity) {
        // getClass() throws NullPointerException for a null goalId, which lets hashCode call
        // goalId.hashCode() unguarded.
        goalId.getClass();
        this.goalId = goalId;
        this.title = title;
        this.themeColorArgb = themeColorArgb;
        this.advancedDays = advancedDays;
        this.totalDays = totalDays;
        this.doneTaskCount = doneTaskCount;
        this.rawEmoji = rawEmoji;
        this.rawWords = rawWords;
        this.statusTarget = goalReviewStatusTarget;
        this.sessionIdentity = sessionIdentity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // goalId and the nullable fields go through ObjectEquality.areEqual and the ints through
        // ==. sessionIdentity's own equals runs last, so a null sessionIdentity throws only after
        // every other field has matched.
        return (obj instanceof GoalReviewLoadSnapshot) && ObjectEquality.areEqual(this.goalId, ((GoalReviewLoadSnapshot) obj).goalId) && ObjectEquality.areEqual(this.title, ((GoalReviewLoadSnapshot) obj).title) && ObjectEquality.areEqual(this.themeColorArgb, ((GoalReviewLoadSnapshot) obj).themeColorArgb) && ObjectEquality.areEqual(this.advancedDays, ((GoalReviewLoadSnapshot) obj).advancedDays) && this.totalDays == ((GoalReviewLoadSnapshot) obj).totalDays && this.doneTaskCount == ((GoalReviewLoadSnapshot) obj).doneTaskCount && ObjectEquality.areEqual(this.rawEmoji, ((GoalReviewLoadSnapshot) obj).rawEmoji) && ObjectEquality.areEqual(this.rawWords, ((GoalReviewLoadSnapshot) obj).rawWords) && ObjectEquality.areEqual(this.statusTarget, ((GoalReviewLoadSnapshot) obj).statusTarget) && this.sessionIdentity.equals(((GoalReviewLoadSnapshot) obj).sessionIdentity);
    }

    public int hashCode() {
        int iHashCode = this.goalId.hashCode();
        String str = this.title;
        // This is the usual 31-multiplier fold, with 0 for a null field. For example, a goalId
        // hash of 2 and a null title give (2*31+0)*31 = 1922 before themeColorArgb is added.
        int iHashCode2 = ((iHashCode * 31) + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.themeColorArgb;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.advancedDays;
        // totalDays and then doneTaskCount are folded in through ErrorReporter.combineInt, keeping
        // the same field order as equals.
        int iCombineInt = ErrorReporter.combineInt(this.doneTaskCount, ErrorReporter.combineInt(this.totalDays, (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31, 31), 31);
        String str2 = this.rawEmoji;
        int iHashCode4 = (iCombineInt + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.rawWords;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        GoalReviewStatusTarget goalReviewStatusTarget = this.statusTarget;
        // sessionIdentity's hash is added last, with no further multiply and no null check.
        return this.sessionIdentity.hashCode() + ((iHashCode5 + (goalReviewStatusTarget != null ? goalReviewStatusTarget.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GoalReviewLoadSnapshot(goalId=");
        sb.append(this.goalId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", themeColorArgb=");
        sb.append(this.themeColorArgb);
        sb.append(", advancedDays=");
        sb.append(this.advancedDays);
        sb.append(", totalDays=");
        sb.append(this.totalDays);
        sb.append(", doneTaskCount=");
        sb.append(this.doneTaskCount);
        sb.append(", rawEmoji=");
        sb.append(this.rawEmoji);
        sb.append(", rawWords=");
        sb.append(this.rawWords);
        sb.append(", statusTarget=");
        sb.append(this.statusTarget);
        sb.append(", sessionIdentity=");
        return StringBuilders.appendClosingIdentity(sb, this.sessionIdentity, ')');
    }
}

/*
 * An immutable pair of two lists, monthly done-goal counts and daily summaries, compared and
 * hashed by content.
 */
package unnamed;

import java.util.List;

public final class SummaryData {
    public final List monthlyDoneGoalsCount;
    public final List dailySummaryList;

    public SummaryData(List monthlyDoneGoalsCount, List dailySummaryList) {
        this.monthlyDoneGoalsCount = monthlyDoneGoalsCount;
        this.dailySummaryList = dailySummaryList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryData)) {
            return false;
        }
        SummaryData summaryData = (SummaryData) obj;
        // List equality goes element by element in order, and both lists must be non-null.
        return this.monthlyDoneGoalsCount.equals(summaryData.monthlyDoneGoalsCount) && this.dailySummaryList.equals(summaryData.dailySummaryList);
    }

    public int hashCode() {
        // The hash is the monthly list hash times 31 plus the daily list hash, so swapping the two
        // lists changes the result.
        return this.dailySummaryList.hashCode() + (this.monthlyDoneGoalsCount.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SummaryData(monthlyDoneGoalsCount=");
        builder.append(this.monthlyDoneGoalsCount);
        builder.append(", dailySummaryList=");
        return ErrorReporter.appendList(builder, this.dailySummaryList, ')');
    }
}

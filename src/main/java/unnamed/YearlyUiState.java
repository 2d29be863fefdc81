/*
 * Yearly screen state: summary data and the per-goal timer distribution, with the card's
 * distribution built from the latter once, in the constructor.
 */
package unnamed;

public final class YearlyUiState {
    public final SummaryData summaryData;
    public final TimerDistributionByGoalData timerDistributionByGoalData;
    /**
     * What the timer-by-goal card shows, made from timerDistributionByGoalData when the state is
     * made (in the yearly scan, while its check still applies).
     */
    public final TimerDistributionData goalDistribution;

    public YearlyUiState(SummaryData summaryData, TimerDistributionByGoalData timerDistributionByGoalData) {
        this.summaryData = summaryData;
        this.timerDistributionByGoalData = timerDistributionByGoalData;
        // Built once here, so it always matches timerDistributionByGoalData and never needs
        // rebuilding.
        this.goalDistribution = GoalTimeDistribution.build(timerDistributionByGoalData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof YearlyUiState) {
                YearlyUiState yearlyUiState = (YearlyUiState) other;
                if (this.summaryData.equals(yearlyUiState.summaryData)) {
                    // The distribution data is compared by identity (==), not through equals;
                    // goalDistribution is left out of equals, hashCode and toString because it
                    // follows from that field.
                    return this.timerDistributionByGoalData == yearlyUiState.timerDistributionByGoalData;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.summaryData.hashCode() * 31;
        // The summary hash times 31 plus the distribution's hash; both fields must be non-null, or
        // this throws NullPointerException.
        return this.timerDistributionByGoalData.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "YearlyUiState(summaryData=" + this.summaryData + ", timerDistributionByGoalData=" + this.timerDistributionByGoalData + ")";
    }
}

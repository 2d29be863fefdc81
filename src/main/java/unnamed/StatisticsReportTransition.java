/*
 * Immutable value that pairs a TransitionState with an accepted flag; equals, hashCode and
 * toString are all built from both fields.
 */
package unnamed;

public final class StatisticsReportTransition {
    public final TransitionState state;
    public final boolean accepted;

    public StatisticsReportTransition(TransitionState provider, boolean z) {
        // A null state is rejected here with NullPointerException, so hashCode never meets a null
        // state.
        provider.getClass();
        this.state = provider;
        this.accepted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsReportTransition)) {
            return false;
        }
        StatisticsReportTransition statisticsReportTransition = (StatisticsReportTransition) obj;
        if (ObjectEquality.equalsNullSafe(this.state, statisticsReportTransition.state) && this.accepted == statisticsReportTransition.accepted) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31 × the state's hash plus Boolean.hashCode, which is 1231 for true and 1237 for false;
        // a state hash of 2 with accepted true gives 62 + 1231 = 1293.
        return (this.state.hashCode() * 31) + Boolean.hashCode(this.accepted);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatisticsReportTransition(state=");
        sb.append(this.state);
        sb.append(", accepted=");
        sb.append(this.accepted);
        sb.append(')');
        return sb.toString();
    }
}

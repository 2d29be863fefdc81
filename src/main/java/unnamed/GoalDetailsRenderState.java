/*
 * Immutable snapshot of a goal details screen: load status, a route generation, an optional
 * projection of available data and two flags. The two flags, and whether the projection is kept,
 * come only from a bit mask given to the constructor.
 */
package unnamed;

public final class GoalDetailsRenderState {
    public final LoadStatus status;
    public final long routeGeneration;
    public final GoalDetailsAvailableProjection available;
    public final boolean shouldClose;
    public final boolean shouldReportReadFailure;

    /**
     * Bit 4 drops available to null, bit 8 turns shouldClose off and bit 16 turns
     * shouldReportReadFailure off; with none set both flags are true. Mask 12 discards available,
     * sets shouldClose false and leaves shouldReportReadFailure true.
     */
    public GoalDetailsRenderState(LoadStatus status, long routeGeneration, GoalDetailsAvailableProjection available, int defaultsMask) {
        GoalDetailsAvailableProjection availableValue = (defaultsMask & 4) != 0 ? null : available;
        boolean shouldClose = (defaultsMask & 8) == 0;
        boolean shouldReportReadFailure = (defaultsMask & 16) == 0;
        this.status = status;
        this.routeGeneration = routeGeneration;
        this.available = availableValue;
        this.shouldClose = shouldClose;
        this.shouldReportReadFailure = shouldReportReadFailure;
    }

        /**
         * status is compared by identity and available by a null-safe check, since available may
         * be null; hashCode matches this by counting a null available as 0.
         */
        @Override
    public boolean equals(Object obj) { if (this == obj) return true; if (!(obj instanceof GoalDetailsRenderState)) return false; GoalDetailsRenderState other = (GoalDetailsRenderState) obj; return this.status == other.status && this.routeGeneration == other.routeGeneration && ObjectEquality.equalsNullSafe(this.available, other.available) && this.shouldClose == other.shouldClose && this.shouldReportReadFailure == other.shouldReportReadFailure; }

        @Override
    public int hashCode() { int result = this.status.hashCode() * 31; result = HashCombiner.combineLong(this.routeGeneration, result, 31); result = (result + (this.available == null ? 0 : this.available.hashCode())) * 31; result = HashCombiner.combineBoolean(result, 31, this.shouldClose); return Boolean.hashCode(this.shouldReportReadFailure) + result; }

        @Override
    public String toString() { return "GoalDetailsRenderState(status=" + this.status + ", routeGeneration=" + this.routeGeneration + ", available=" + this.available + ", shouldClose=" + this.shouldClose + ", shouldReportReadFailure=" + this.shouldReportReadFailure + ")"; }
}

/*
 * Marks a goal review route whose review is still loading. It holds the route's identity, the
 * request's correlation id and its generation, and two LoadingRoutes are equal only when all three
 * match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingRoute implements RouteState {
    public final GoalReviewRouteIdentity routeIdentity;
    public final long generation;
    public final String correlationId;

    public LoadingRoute(GoalReviewRouteIdentity routeIdentity, String correlationId, long generation) {
        // A null correlationId throws here; the identity and the generation are not checked.
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        this.routeIdentity = routeIdentity;
        this.correlationId = correlationId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadingRoute) {
            LoadingRoute loadingState8 = (LoadingRoute) obj;
            return routeIdentity.equals(loadingState8.routeIdentity)
                    && ObjectEquality.areEqual(this.correlationId, loadingState8.correlationId)
                    && generation == loadingState8.generation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the identity's goalId feeds the hash, mixed with correlationId and generation.
        return Long.hashCode(generation) + StringBuilders.combineHash(correlationId, routeIdentity.goalId.hashCode() * 961, 31);
    }

    @Override
    public final String toString() {
        // The text always shows restoreDraft=null, because this class holds no draft.
        return StringBuilders.appendClose(new StringBuilder("Loading(routeIdentity=").append(routeIdentity)
                .append(", restoreDraft=null, correlationId=").append(correlationId).append(", generation="),
                generation, ')');
    }
}

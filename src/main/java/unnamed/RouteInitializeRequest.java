/*
 * Represents a goal review action that asks to initialize a route for a given route identity.
 */
package unnamed;

public final class RouteInitializeRequest implements GoalReviewAction {
    public final GoalReviewRouteIdentity routeIdentity;

    public RouteInitializeRequest(GoalReviewRouteIdentity goalReviewRouteIdentity) {
        this.routeIdentity = goalReviewRouteIdentity;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RouteInitializeRequest) {
                RouteInitializeRequest request = (RouteInitializeRequest) other;
                return this.routeIdentity.equals(request.routeIdentity);
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Hashes only routeIdentity.goalId, so that field must be non-null, and equal route
        // identities must share a goalId hash for equal requests to hash alike.
        return (this.routeIdentity.goalId.hashCode() * 31) + 0;
    }

    public final String toString() {
        return "Initialize(routeIdentity=" + this.routeIdentity + ", restoreDraft=null)";
    }
}

/*
 * Immutable record of an owner, a route envelope and a generation, equal only when all three
 * match.
 */
package unnamed;

public final class PendingRoute {
	public final String owner;
	public final RouteEnvelope2 route;
	public final long generation;

	public PendingRoute(String owner, RouteEnvelope2 route, long generation) {
		// Only the route is null-checked here.
		route.getClass();
		this.owner = owner;
		this.route = route;
		this.generation = generation;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PendingRoute) {
				PendingRoute that = (PendingRoute) other;
				// The owner uses plain equals, the route null-safe equality, and the generation
				// must match exactly.
				if (this.owner.equals(that.owner)) {
					RouteEnvelope2 route = this.route;
					other = that.route;
					if (ObjectEquality.equalsNullSafe(route, other)) {
						return this.generation == that.generation;
					}
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		var result = this.owner.hashCode() * 31;
		result = (result + this.route.hashCode()) * 31;
		return Long.hashCode(this.generation) + result;
	}

	@Override
	public final String toString() {
		// The owner is printed through PendingRouteOwner.describe rather than as the raw string.
		StringBuilder builder = new StringBuilder("PendingRoute(owner=").append((Object) PendingRouteOwner.describe(this.owner)).append(", route=");
		builder.append(this.route);
		builder.append(", generation=");
		return StringBuilders.appendLongAndClose(builder, this.generation, ')');
	}
}

/*
 * Immutable value holding a generation number with an activity name and a detail URL, compared,
 * hashed and printed field by field.
 */
package unnamed;

public final class AcceptedPromotion {
	public final long generation;
	public final String activityName;
	public final String detailUrl;

	public AcceptedPromotion(long generation, String activityName, String detailUrl) {
		// Both strings must be non-null; getClass throws NullPointerException on null before any
		// field is set, while generation accepts any long.
		activityName.getClass();
		detailUrl.getClass();
		this.generation = generation;
		this.activityName = activityName;
		this.detailUrl = detailUrl;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AcceptedPromotion)) {
			return false;
		} else {
			AcceptedPromotion that = (AcceptedPromotion) other;
			// Two records with equal strings but different generations are unequal; the strings
			// are then compared with null-safe equality.
			if (this.generation != that.generation) {
				return false;
			} else {
				var name = this.activityName;
				other = that.activityName;
				if (ObjectEquality.equalsNullSafe(name, other)) {
					var url = this.detailUrl;
					other = that.detailUrl;
					if (ObjectEquality.equalsNullSafe(url, other)) {
						return true;
					}
				}

				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Hash seeds with the generation times 31, folds in activityName through the helper, then
		// adds the detailUrl hash, using the same three fields as equals so equal records hash
		// alike.
		int result = Long.hashCode(this.generation) * 31;
		result = StringBuilders.hashString(this.activityName, result, 31);
		return this.detailUrl.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("SettingsAcceptedPromotion(generation=").append(this.generation).append(", activityName=").append(this.activityName);
		builder.append(", detailUrl=");
		return StringBuilders.appendStringAndClose(builder, this.detailUrl, ')');
	}
}

/*
 * Immutable key naming an owner token with an activation generation and a work generation,
 * compared and hashed on all three fields.
 */
package unnamed;

public final class CancelWorkRequest implements WorkKey {
	public final String ownerToken;
	public final long activationGeneration;
	public final long workGeneration;

	public CancelWorkRequest(String ownerToken, long activationGeneration, long workGeneration) {
		// A null token throws NullPointerException here; the two generations accept any long.
		ownerToken.getClass();
		this.ownerToken = ownerToken;
		this.activationGeneration = activationGeneration;
		this.workGeneration = workGeneration;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CancelWorkRequest)) {
			return false;
		} else {
			CancelWorkRequest that = (CancelWorkRequest) other;
			var token = this.ownerToken;
			other = that.ownerToken;
			// Requests for the same owner differ whenever either generation differs, e.g.
			// activation 3 with work 7 versus activation 3 with work 8.
			if (!ObjectEquality.equalsNullSafe(token, other)) {
				return false;
			} else if (this.activationGeneration != that.activationGeneration) {
				return false;
			} else {
				return this.workGeneration == that.workGeneration;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Hash starts from the token hash times 31, folds in activationGeneration through the
		// helper, then adds the workGeneration hash, matching the fields equals uses.
		int result = this.ownerToken.hashCode() * 31;
		result = HashCombiner.hashLong(this.activationGeneration, result, 31);
		return Long.hashCode(this.workGeneration) + result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("CancelWork(ownerToken=").append(this.ownerToken).append(", activationGeneration=").append(this.activationGeneration);
		builder.append(", workGeneration=");
		return StringBuilders.appendLongAndClose(builder, this.workGeneration, ')');
	}
}

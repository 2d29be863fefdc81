/*
 * Immutable pair of owner id and epoch with value equality. The epoch must not be negative.
 */
package unnamed;

public final class SessionOwnerEpochSnapshot {
	public final String ownerUserId;
	public final long epoch;

	public SessionOwnerEpochSnapshot(String ownerUserId, long epoch) {
		this.ownerUserId = ownerUserId;
		this.epoch = epoch;
		// Fields are assigned before the check, and a negative epoch goes to
		// `CoroutineErrors.fail`.
		if (epoch < 0L) {
			CoroutineErrors.fail("Failed requirement.");
			throw null;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SessionOwnerEpochSnapshot)) {
			return false;
		} else {
			SessionOwnerEpochSnapshot snapshot = (SessionOwnerEpochSnapshot) other;
			if (!ObjectEquality.equalsNullSafe(this.ownerUserId, snapshot.ownerUserId)) {
				return false;
			} else {
				return this.epoch == snapshot.epoch;
			}
		}
	}

	/**
	 * The hash is 31 times the owner hash (0 for null) plus `Long.hashCode(epoch)`, consistent
	 * with `equals`.
	 */
	@Override
	public final int hashCode() {
		String ownerUserId = this.ownerUserId;
		int hash = (ownerUserId == null ? 0 : ownerUserId.hashCode()) * 31;
		return Long.hashCode(this.epoch) + hash;
	}

	/**
	 * Produces, for example, "SessionOwnerEpochSnapshot(ownerUserId=null, epoch=3)".
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("SessionOwnerEpochSnapshot(ownerUserId=");
		builder.append(this.ownerUserId);
		builder.append(", epoch=");
		return StringBuilders.appendLongAndChar(builder, this.epoch, ')');
	}
}

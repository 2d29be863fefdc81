/*
 * Immutable availability state holding a recovery reason, with equality on that reason and a hash
 * that follows it.
 */
package unnamed;

public final class UnavailableState2 implements AvailabilityState {
	public final RecoveryReason stage;

	public UnavailableState2(RecoveryReason stage) {
		this.stage = stage;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof UnavailableState2) {
				UnavailableState2 state = (UnavailableState2) other;
				// Reasons are compared with ==, so two states are equal only when they hold the
				// same instance.
				if (stage == state.stage) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return stage.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Unavailable(stage=");
		sb.append(stage);
		sb.append(')');
		return sb.toString();
	}
}

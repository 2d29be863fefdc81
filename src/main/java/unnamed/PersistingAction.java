/*
 * Immutable value holding a correlation id string, compared and hashed by that id alone.
 */
package unnamed;

public final class PersistingAction implements PersistState {
	public final String correlationId;

	public PersistingAction(String correlationId) {
		// getClass() throws NullPointerException for a null id, so correlationId is never null and
		// hashCode cannot fail on it.
		correlationId.getClass();
		this.correlationId = correlationId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PersistingAction)) {
			return false;
		} else {
			PersistingAction action = (PersistingAction) other;
			if (!ObjectEquality.equalsNullSafe(correlationId, action.correlationId)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		return correlationId.hashCode();
	}

	@Override
	public final String toString() {
		return StringBuilders.appendClosing(new StringBuilder("Persisting(correlationId="), correlationId, ')');
	}
}

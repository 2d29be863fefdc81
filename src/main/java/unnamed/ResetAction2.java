/*
 * Immutable reset event pairing a long correlation id with its input, with value equality over
 * both.
 */
package unnamed;

public final class ResetAction2 implements ResetEvent {
	public final long correlationId;
	public final ResetInput input;

	public ResetAction2(long correlationId, ResetInput input) {
		this.correlationId = correlationId;
		this.input = input;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ResetAction2) {
				ResetAction2 action = (ResetAction2) other;
				// input must be non-null, since equals and hashCode call methods on it.
				if (correlationId == action.correlationId && input.equals(action.input)) {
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
		// Combines as 31 * hash(id) + hash(input); e.g. id 1 gives 31 plus the input's hash.
		int result = Long.hashCode(correlationId) * 31;
		return input.hashCode() + result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Reset(correlationId=");
		sb.append(correlationId);
		sb.append(", input=");
		sb.append(input);
		sb.append(')');
		return sb.toString();
	}
}

/*
 * Immutable request event identified by a request id, with equality and hash based on that id.
 */
package unnamed;

public final class RequestMutation implements RequestEvent {
	public final String requestId;

	public RequestMutation(String requestId) {
		// The id is stored without a check; equals and hashCode call methods on it, so they need a
		// non-null id.
		this.requestId = requestId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof RequestMutation) {
				RequestMutation mutation = (RequestMutation) other;
				if (requestId.equals(mutation.requestId)) {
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
		return requestId.hashCode();
	}

	@Override
	public final String toString() {
		return StringBuilders.appendClosing(new StringBuilder("RequestMutation(requestId="), requestId, ')');
	}
}

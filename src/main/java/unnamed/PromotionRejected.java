/*
 * Rejected promotion response holding a required raw code and an optional message, with value
 * equality over both fields.
 */
package unnamed;

public final class PromotionRejected implements PromotionResponse {

	public final String rawCode;
	public final String message;

	public PromotionRejected(String rawCode, String message) {
		// getClass() throws NullPointerException on a null rawCode, so hashCode can dereference
		// rawCode directly; message may be null.
		rawCode.getClass();
		this.rawCode = rawCode;
		this.message = message;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PromotionRejected)) return false;
		PromotionRejected other = (PromotionRejected) o;
		if (!ObjectEquality.equalsNullSafe(this.rawCode, other.rawCode)) return false;
		if (!ObjectEquality.equalsNullSafe(this.message, other.message)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Uses the usual 31-multiplier combination, where a null message adds 0.
		int result = this.rawCode.hashCode() * 31;
		String str = this.message;
		return result + (str == null ? 0 : str.hashCode());
	}

	@Override
	public final String toString() {
		return StringBuilders.appendAndClose(new StringBuilder("PromotionRequestResult.Rejected(rawCode="), this.rawCode, ')');
	}
}

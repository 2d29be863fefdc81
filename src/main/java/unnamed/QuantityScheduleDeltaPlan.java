/*
 * Immutable pair of a ScheduleToken and a double. equals, hashCode and toString cover both fields.
 */
package unnamed;

public final class QuantityScheduleDeltaPlan {
	public final ScheduleToken token;
	public final double absoluteValue;

	public QuantityScheduleDeltaPlan(ScheduleToken token, double absoluteValue) {
		this.token = token;
		this.absoluteValue = absoluteValue;
	}

        @Override
        public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof QuantityScheduleDeltaPlan)) return false;
                QuantityScheduleDeltaPlan that = (QuantityScheduleDeltaPlan) other;
                // token is compared by reference. absoluteValue uses Double.compare, so NaN equals
                // NaN while 0.0 and -0.0 are unequal, which matches Double.hashCode.
                return token == that.token && Double.compare(absoluteValue, that.absoluteValue) == 0;
        }

        @Override
        public int hashCode() {
                // token must be non-null for hashing. For example, a token hash of 2 with
                // absoluteValue 0.0 gives 62.
                return 31 * token.hashCode() + Double.hashCode(absoluteValue);
        }

        @Override
        public String toString() {
                return "QuantityScheduleDeltaPlan(token="
                + token
                + ", absoluteValue="
                + absoluteValue
                + ")";
        }
}

/*
 * Immutable record pairing a LocalDate with a double value and an epoch-millisecond timestamp,
 * compared and hashed on all three fields.
 */
package unnamed;

import java.time.LocalDate;

public final class DatedValuePoint {
	public final LocalDate date;
	public final double value;
	public final long epochMillis;

	public DatedValuePoint(LocalDate date, double value, long epochMillis) {
		// A null date throws NullPointerException before any field is set.
		date.getClass();
		this.date = date;
		this.value = value;
		this.epochMillis = epochMillis;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DatedValuePoint)) {
			return false;
		} else {
			DatedValuePoint that = (DatedValuePoint) other;
			if (!ObjectEquality.equalsNullSafe(this.date, that.date)) {
				return false;
			} else if (Double.compare(this.value, that.value) != 0) {
				return false;
			} else {
				return this.epochMillis == that.epochMillis;
			}
		}
	}

	@Override
	public final int hashCode() {
		var result = this.date.hashCode() * 31;
		result = ErrorReporter.hashDouble(this.value, result, 31);
		return Long.hashCode(this.epochMillis) + result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = (new StringBuilder("Point(date=")).append(this.date).append(", value=");
		builder.append(this.value);
		builder.append(", epochMillis=");
		return StringBuilders.appendLongAndClose(builder, this.epochMillis, ')');
	}
}

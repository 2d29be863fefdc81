/*
 * Immutable pair of double bounds with value equality.
 */
package unnamed;

public final class ValueBounds2
{
    public final double minValue;
    public final double maxValue;

    public ValueBounds2(final double minValue, final double maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueBounds2)) {
            return false;
        }
        final ValueBounds2 valueBounds = (ValueBounds2)o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.minValue, valueBounds.minValue) == 0 && Double.compare(this.maxValue, valueBounds.maxValue) == 0;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode uses the same bit-level view of a double as Double.compare, so hashes
        // stay consistent with equals.
        return Double.hashCode(this.maxValue) + Double.hashCode(this.minValue) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ValueBounds(minValue=");
        sb.append(this.minValue);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(')');
        return sb.toString();
    }
}

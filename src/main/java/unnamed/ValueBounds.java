/*
 * Immutable numeric range given as minimum, then maximum; the constructor accepts any pair without
 * checking their order.
 */
package unnamed;

public final class ValueBounds {
    public final double maxValue;
    public final double minValue;

    public ValueBounds(double d, double d2) {
        this.minValue = d;
        this.maxValue = d2;
    }

    public boolean equals(Object object) {
        block3: {
            block2: {
                if (this == object) break block2;
                if (!(object instanceof ValueBounds)) break block3;
                ValueBounds valueBounds = (ValueBounds)object;
                // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from
                // -0.0, which keeps equals consistent with Double.hashCode.
                if (Double.compare(this.minValue, valueBounds.minValue) != 0 || Double.compare(this.maxValue, valueBounds.maxValue) != 0) break block3;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The min hash times 31 plus the max hash, so swapping the bounds usually changes the
        // hash.
        return Double.hashCode(this.minValue) * 31 + Double.hashCode(this.maxValue);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ValueBounds(minValue=");
        stringBuilder.append(this.minValue);
        stringBuilder.append(", maxValue=");
        stringBuilder.append(this.maxValue);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * A pair of an index and a progress percent, compared, hashed and printed over both values.
 */
package unnamed;

public final class QuantityTaskWidgetPoint {

    public final int index;

    public final float progressPercent;

    public QuantityTaskWidgetPoint(int index, float progressPercent) {
        this.index = index;
        this.progressPercent = progressPercent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuantityTaskWidgetPoint)) {
            return false;
        }
        QuantityTaskWidgetPoint quantityTaskWidgetPoint = (QuantityTaskWidgetPoint)object;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equality in step with Float.hashCode below.
        return this.index == quantityTaskWidgetPoint.index ? Float.compare(this.progressPercent, quantityTaskWidgetPoint.progressPercent) == 0 : false;
    }

    @Override
    public final int hashCode() {
        int i = 31;
        int indexHash = Integer.hashCode(this.index);
        float f = this.progressPercent;
        // The hash is 31*index + Float.hashCode. Index 2 with progress 0.0f gives 62, since 0.0f
        // hashes to 0.
        return Float.hashCode(f) + i * indexHash;
    }

    @Override
    public final String toString() {
        return "QuantityTaskWidgetPoint(index=" + this.index + ", progressPercent=" + this.progressPercent + ")";
    }
}

/*
 * Holds a y-axis maximum together with a kc6 formatter, and compares, hashes and prints itself by
 * both fields.
 */
package unnamed;

public final class AxisYConfig {
    public final float axisMaximum;
    public final kc6 valueFormatter;

    public AxisYConfig(float f, kc6 formatter) {
        this.axisMaximum = f;
        this.valueFormatter = formatter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AxisYConfig)) {
            return false;
        }
        AxisYConfig config = (AxisYConfig) obj;
        // Float.compare rather than == makes NaN equal itself and keeps 0.0f and -0.0f apart,
        // which matches Float.hashCode so equal objects hash alike.
        return Float.compare(this.axisMaximum, config.axisMaximum) == 0 &&
                this.valueFormatter.equals(config.valueFormatter);
    }

    public final int hashCode() {
        // valueFormatter must be non-null here and in equals, since both call it directly.
        return this.valueFormatter.hashCode()
                + (Float.hashCode(this.axisMaximum) * 31);
    }

    public final String toString() {
        return "AxisYConfig(axisMaximum=" + this.axisMaximum
                + ", valueFormatter=" + this.valueFormatter + ")";
    }
}

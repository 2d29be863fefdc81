/*
 * Immutable record of descendant count, done descendant count, descendant depth and total logged
 * seconds, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class Metrics {
    public final int descendantCount;
    public final int doneDescendantCount;
    public final int descendantDepth;
    public final int totalLoggedTimeInSeconds;

    public Metrics(int descendantCount, int doneDescendantCount, int descendantDepth, int totalLoggedTimeInSeconds) {
        this.descendantCount = descendantCount;
        this.doneDescendantCount = doneDescendantCount;
        this.descendantDepth = descendantDepth;
        this.totalLoggedTimeInSeconds = totalLoggedTimeInSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Metrics)) {
            return false;
        } else {
            Metrics that = (Metrics)other;
            // All four ints must match; they are compared in declaration order, and the first
            // difference returns false.
            if (this.descendantCount != that.descendantCount) {
                return false;
            } else if (this.doneDescendantCount != that.doneDescendantCount) {
                return false;
            } else if (this.descendantDepth != that.descendantDepth) {
                return false;
            } else {
                return this.totalLoggedTimeInSeconds == that.totalLoggedTimeInSeconds;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash follows the equals order: the first field times 31 seeds it, the middle two go
        // through the helper with factor 31, and the last field's hash is added, so equal records
        // hash alike.
        var result = Integer.hashCode(this.descendantCount) * 31;
        result = ErrorReporter.hashInt(this.doneDescendantCount, result, 31);
        result = ErrorReporter.hashInt(this.descendantDepth, result, 31);
        return Integer.hashCode(this.totalLoggedTimeInSeconds) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Metrics(descendantCount=").append(this.descendantCount).append(", doneDescendantCount=");
        builder.append(this.doneDescendantCount);
        builder.append(", descendantDepth=");
        builder.append(this.descendantDepth);
        builder.append(", totalLoggedTimeInSeconds=");
        // The last count and the closing parenthesis are handed to the helper, which produces the
        // final text.
        return ErrorReporter.appendIntAndClose(builder, this.totalLoggedTimeInSeconds, ')');
    }
}

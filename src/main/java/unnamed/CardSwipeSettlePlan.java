/*
 * Immutable value object for a spring settle. It holds a scroll request, the position to start
 * from, the target position, the spring spec and an optional start velocity, and gives them
 * field-by-field equality, hashing and text.
 */
package unnamed;

import java.util.Objects;

public final class CardSwipeSettlePlan {
    public final ScrollRequest request;
    public final float from;
    public final float target;
    public final SpringMotionSpec spec;
    /**
     * May be null. equals and hashCode go through Objects, so a null velocity compares and hashes
     * without throwing.
     */
    public final Float startVelocity;

    public CardSwipeSettlePlan(ScrollRequest request, float from, float target, SpringMotionSpec spec, Float startVelocity) {
        this.request = request;
        this.from = from;
        this.target = target;
        this.spec = spec;
        this.startVelocity = startVelocity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardSwipeSettlePlan)) {
            return false;
        }
        CardSwipeSettlePlan that = (CardSwipeSettlePlan) other;
        // Floats are compared with Float.compare, so two NaN values count as equal while 0.0 and
        // -0.0 do not. request must be non-null because its equals is called directly.
        return this.request.equals(that.request)
                && Float.compare(this.from, that.from) == 0
                && Float.compare(this.target, that.target) == 0
                && Objects.equals(this.spec, that.spec)
                && Objects.equals(this.startVelocity, that.startVelocity);
    }

    @Override
    public final int hashCode() {
        int result = this.request.hashCode();
        return 31
                * (31
                        * (Float.hashCode(this.target)
                                + 31 * (Float.hashCode(this.from) + 31 * result))
                        + this.spec.hashCode())
                + Objects.hashCode(this.startVelocity);
    }

    @Override
    public final String toString() {
        return "CardSwipeSettlePlan(request=" + this.request + ", from=" + this.from + ", target=" + this.target + ", spec=" + this.spec + ", startVelocity=" + this.startVelocity + ")";
    }
}

package unnamed;

/**
 * The plan a checkout buys, as GoalViewHelpers.planFromBundle reads it from the launch
 * bundle: the plan id ("planId"), its price ("planPrice") and the optional promotion key
 * ("promotionKey"), under the names the payment state machine reads.
 */
public final class PaymentDetails {
    public final int appProductId;
    public final double coupon;
    public final String source;

    public PaymentDetails(int appProductId, double coupon, String source) {
        this.appProductId = appProductId;
        this.coupon = coupon;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentDetails)) {
            return false;
        }
        PaymentDetails that = (PaymentDetails) other;
        return appProductId == that.appProductId && Double.compare(coupon, that.coupon) == 0 && ObjectEquality.equalsNullSafe(source, that.source);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(appProductId) * 31 + Double.hashCode(coupon);
        return result * 31 + (source == null ? 0 : source.hashCode());
    }

    @Override
    public final String toString() {
        return "PaymentDetails(appProductId=" + appProductId + ", coupon=" + coupon + ", source=" + source + ")";
    }
}

/*
 * Value holding a widget's subscription state: an owner user id that may be null, a pro flag and
 * the CacheMode it came from; equals and hashCode cover all three fields.
 */
package unnamed;

public final class WidgetSubscriptionState {
    public final String ownerUserId;
    public final boolean isPro;
    public final CacheMode source;

    public WidgetSubscriptionState(String ownerUserId, boolean isPro, CacheMode source) {
        this.ownerUserId = ownerUserId;
        this.isPro = isPro;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof WidgetSubscriptionState) {
            WidgetSubscriptionState widgetSubscriptionState = (WidgetSubscriptionState) other;
            if (!ObjectEquality.equalsNullSafe(this.ownerUserId, widgetSubscriptionState.ownerUserId)) return false;
            if (this.isPro != widgetSubscriptionState.isPro) return false;
            // source is compared by reference with !=.
            if (this.source != widgetSubscriptionState.source) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.ownerUserId == null ? 0 : this.ownerUserId.hashCode();
        // 1231 and 1237 are Boolean.hashCode's values. A null owner with isPro true gives (0 * 31
        // + 1231) * 31 = 38161 before source's hash is added.
        int result2 = this.isPro ? 1231 : 1237;
        return (((result * 31) + result2) * 31) + this.source.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WidgetSubscriptionState(ownerUserId=");
        builder.append(this.ownerUserId);
        builder.append(", isPro=");
        builder.append(this.isPro);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(')');
        return builder.toString();
    }
}

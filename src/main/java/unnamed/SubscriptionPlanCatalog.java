/*
 * Immutable catalog of the three subscription plans. It also exposes them as one list, always in
 * the order monthly, half-yearly, yearly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlanCatalog {
    public final Plan monthly;
    public final Plan halfYearly;
    public final Plan yearly;
    public final List plans;

    public SubscriptionPlanCatalog(Plan monthly, Plan halfYearly, Plan yearly) {
        Intrinsics.checkNotNullParameter(monthly, "monthly");
        Intrinsics.checkNotNullParameter(halfYearly, "halfYearly");
        Intrinsics.checkNotNullParameter(yearly, "yearly");
        this.monthly = monthly;
        this.halfYearly = halfYearly;
        this.yearly = yearly;
        // The list is built once from the three constructor arguments, so its order and contents
        // follow them.
        this.plans = CollectionsKt.listOf(new Plan[]{monthly, halfYearly, yearly});
    }

    /**
     * Equality compares only the three plans; the list is not checked because it is derived from
     * them.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionPlanCatalog)) return false;
        SubscriptionPlanCatalog c = (SubscriptionPlanCatalog) other;
        if (!ObjectEquality.equalsNullSafe(this.monthly, c.monthly)) return false;
        if (!ObjectEquality.equalsNullSafe(this.halfYearly, c.halfYearly)) return false;
        return ObjectEquality.equalsNullSafe(this.yearly, c.yearly);
    }

    public final int hashCode() {
        // The hash folds the plans in a fixed order: with hashes 1, 2 and 3 it is (1*31 + 2)*31 +
        // 3 = 1026.
        int r = this.monthly.hashCode() * 31;
        r = (r + this.halfYearly.hashCode()) * 31;
        return r + this.yearly.hashCode();
    }

    public final String toString() {
        return "SubscriptionPlanCatalog(monthly=" + this.monthly + ", halfYearly=" + this.halfYearly + ", yearly=" + this.yearly + ")";
    }
}

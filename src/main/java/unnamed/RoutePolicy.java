/*
 * Route policy that pairs a set of gates with a set of allowed sources. A bit-mask constructor and
 * copy fill in omitted arguments, with defaults or with the old values. REQUIRED_GATES holds the
 * AgreementAccepted and OnboardingCompleted steps. The text form always reports
 * requiresSignedInSession=false, and hashCode adds the hash of false to match.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.collections.ArraysKt;
import java.util.Set;

public final class RoutePolicy {
    public static final Set REQUIRED_GATES = ArraysKt.toSet(new AgreementStep[]{AgreementStep.AgreementAccepted, AgreementStep.OnboardingCompleted});
    public final Set gates;
    public final Set allowedSources;
    /** No gates, in-app only (the constructor defaults). */
    public static final RoutePolicy DEFAULT = new RoutePolicy(null, null, 3);

    public RoutePolicy(Set set, Set set2, int i) {
        // Bit 1 replaces gates with the empty set, and bit 2 replaces sources with a set holding
        // only InApp. Mask 3, which DEFAULT uses, ignores both arguments.
        this((i & 1) != 0 ? EmptySet.INSTANCE : set, (i & 2) != 0 ? WidgetCalendarUtils.singletonSet(RouteSource.InApp) : set2);
    }

    public static RoutePolicy copy(RoutePolicy routePolicy, Set set, Set set2, int i) {
        // Bit 1 keeps the old gates and bit 2 keeps the old sources. For example, mask 2 with new
        // gates gives those new gates and the original sources.
        if ((i & 1) != 0) {
            set = routePolicy.gates;
        }
        if ((i & 2) != 0) {
            set2 = routePolicy.allowedSources;
        }
        return new RoutePolicy(set, set2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePolicy)) {
            return false;
        }
        RoutePolicy routePolicy = (RoutePolicy) obj;
        if (!ObjectEquality.equalsNullSafe(this.gates, routePolicy.gates) || !ObjectEquality.equalsNullSafe(this.allowedSources, routePolicy.allowedSources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237, so it shifts every hash by the same amount
        // and never separates equal policies.
        return Boolean.hashCode(false) + HashCombiner.combineSet(this.allowedSources, this.gates.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "RoutePolicy(gates=" + this.gates + ", allowedSources=" + this.allowedSources + ", requiresSignedInSession=false)";
    }

    public RoutePolicy(Set set, Set set2) {
        this.gates = set;
        this.allowedSources = set2;
    }
}

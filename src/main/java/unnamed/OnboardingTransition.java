/*
 * Result of one onboarding step: the next flow state, plus optional work, a list of tracking
 * effects and an optional rejection. The constructor's defaults bitmask swaps unpassed arguments
 * for their default values, in the way Kotlin default parameters compile.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class OnboardingTransition {
    public final OnboardingFlowState state;
    public final OnboardingWork work;
    public final List<TrackEvent> effects;
    public final OnboardingRejection rejection;

    /**
     * Bit 2 sets work to null, bit 4 replaces effects with the empty list, and bit 8 sets
     * rejection to null; for example, defaults 6 keeps only state and rejection as passed. No bit
     * touches state, which has no default.
     */
    public OnboardingTransition(OnboardingFlowState state, OnboardingWork work, List effects, OnboardingRejection rejection, int defaults) {
        List effectsOrEmpty = (defaults & 4) != 0 ? EmptyList.INSTANCE : effects;
        // state must be non-null; the optional fields may be null after the defaults are applied.
        state.getClass();
        OnboardingWork workOrNull = (defaults & 2) != 0 ? null : work;
        OnboardingRejection rejectionOrNull = (defaults & 8) != 0 ? null : rejection;
        this.state = state;
        this.work = workOrNull;
        this.effects = effectsOrEmpty;
        this.rejection = rejectionOrNull;
    }

    public final boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof OnboardingTransition) {
                OnboardingTransition onboardingTransition = (OnboardingTransition) p1;
                // effects is compared with List.equals, so element order matters, and rejection is
                // compared by identity.
                if (ObjectEquality.equalsNullSafe(this.state, onboardingTransition.state) && ObjectEquality.equalsNullSafe(this.work, onboardingTransition.work)
                        && this.effects.equals(onboardingTransition.effects) && this.rejection == onboardingTransition.rejection) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.state.hashCode() * 31;
        OnboardingWork onboardingWork = this.work;
        int withWork = (result + (onboardingWork == null ? 0 : onboardingWork.hashCode())) * 31;
        // Folds in the effects list's hash with factor 31; null work and null rejection each count
        // as 0.
        int withEffects = StringBuilders.combineHash(this.effects, withWork, 31);
        OnboardingRejection onboardingRejection = this.rejection;
        return withEffects + (onboardingRejection != null ? onboardingRejection.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnboardingTransition(state=" + this.state + ", work=" + this.work + ", effects=" + this.effects + ", rejection=" + this.rejection + ")";
    }
}

/*
 * Value holder for a restorable onboarding position: the current step, the ordered source option
 * ids, and three sets of selected role, reason and source ids. Equality and hashing cover all five
 * fields, so two snapshots match only when the steps are the same object and every collection is
 * equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class OnboardingRestoreSnapshot {
    public final OnboardingStep step;
    public final List sourceOptionIds;
    public final Set selectedRoleIds;
    public final Set selectedReasonIds;
    public final Set selectedSourceIds;

    public OnboardingRestoreSnapshot(OnboardingStep step, List sourceOptionIds, Set selectedRoleIds, Set
            selectedReasonIds, Set selectedSourceIds) {
        // Only step is null-checked here. The four collections are not checked, yet equals and
        // hashCode call methods on each of them, so a null collection fails later rather than at
        // construction.
        step.getClass();
        this.step = step;
        this.sourceOptionIds = sourceOptionIds;
        this.selectedRoleIds = selectedRoleIds;
        this.selectedReasonIds = selectedReasonIds;
        this.selectedSourceIds = selectedSourceIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnboardingRestoreSnapshot) {
            OnboardingRestoreSnapshot onboardingRestoreSnapshot = (OnboardingRestoreSnapshot) obj;
            if (this.step != onboardingRestoreSnapshot.step) {
                return false;
            }
            if (!this.sourceOptionIds.equals(onboardingRestoreSnapshot.sourceOptionIds)) {
                return false;
            }
            if (!this.selectedRoleIds.equals(onboardingRestoreSnapshot.selectedRoleIds)) {
                return false;
            }
            if (!this.selectedReasonIds.equals(onboardingRestoreSnapshot.selectedReasonIds)) {
                return false;
            }
            if (!this.selectedSourceIds.equals(onboardingRestoreSnapshot.selectedSourceIds)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.step.hashCode();
        // Chains the hash from step through the list, then the role set and then the reason set
        // with factor 31, each result feeding the next, and finally adds the source set's hash.
        // Changing this order changes every hash value.
        int sourceHash = StringBuilders.combineHash(this.sourceOptionIds, hashCode * 31, 31);
        int roleHash = HashCombiner.combineHash(this.selectedRoleIds, sourceHash, 31);
        int reasonHash = HashCombiner.combineHash(this.selectedReasonIds, roleHash, 31);
        return this.selectedSourceIds.hashCode() + reasonHash;
    }

    @Override
    public final String toString() {
        return "OnboardingRestoreSnapshot(step=" + this.step + ", sourceOptionIds=" +
                this.sourceOptionIds + ", selectedRoleIds=" + this.selectedRoleIds + ", selectedReasonIds=" +
                this.selectedReasonIds + ", selectedSourceIds=" + this.selectedSourceIds + ")";
    }
}

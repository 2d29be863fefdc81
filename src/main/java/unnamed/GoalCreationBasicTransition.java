/*
 * Value object pairing a goal-creation state with a list of effects and an optional rejection. It
 * provides equality, hashing and a readable toString. The constructor applies a defaults mask
 * before storing, so callers can pass placeholder arguments and let the mask choose the defaults.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class GoalCreationBasicTransition {
    public final List effects;
    public final GoalCreationRejection rejection;
    public final GoalCreationBasicState state;

    /**
     * defaultsMask bit 2 replaces list with EmptyList.INSTANCE, and bit 4 forces a null rejection. Mask 6
     * therefore ignores both arguments. The state must not be null.
     */
    public GoalCreationBasicTransition(GoalCreationBasicState goalCreationBasicState, List list, GoalCreationRejection goalCreationRejection, int defaultsMask) {
        // Without bit 2 the list is stored as given. It must be non-null for equals and hashCode
        // to work, since both call methods on it.
        List effects = (defaultsMask & 2) != 0 ? EmptyList.INSTANCE : list;
        goalCreationBasicState.getClass();
        GoalCreationRejection rejection = (defaultsMask & 4) != 0 ? null : goalCreationRejection;
        this.state = goalCreationBasicState;
        this.effects = effects;
        this.rejection = rejection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GoalCreationBasicTransition) {
                GoalCreationBasicTransition goalCreationBasicTransition = (GoalCreationBasicTransition) obj;
                // State is compared null-safely and effects element by element through
                // List.equals. Rejection is compared by reference, so two distinct but equal
                // rejection objects make the transitions unequal.
                if (!ObjectEquality.equalsNullSafe(this.state, goalCreationBasicTransition.state) || !this.effects.equals(goalCreationBasicTransition.effects) || this.rejection != goalCreationBasicTransition.rejection) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the state hash times 31 and folds in the effects through HashCombiner with
        // multiplier 31. The rejection's hash is then added, or 0 when it is absent.
        int hashCombine = HashCombiner.hashCombine(this.effects, this.state.hashCode() * 31, 31);
        GoalCreationRejection goalCreationRejection = this.rejection;
        return hashCombine + (goalCreationRejection == null ? 0 : goalCreationRejection.hashCode());
    }

    @Override
    public final String toString() {
        return "GoalCreationBasicTransition(state=" + this.state + ", effects=" + this.effects + ", rejection=" + this.rejection + ")";
    }
}

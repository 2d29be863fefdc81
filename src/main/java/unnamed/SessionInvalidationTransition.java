/*
 * Holds the outcome of one session invalidation step as an immutable value: the resulting state,
 * optional follow-up work, a list of effects and an optional rejection. It has value-based equals,
 * hashCode and toString, and callers pick defaults through the constructor's bit mask.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class SessionInvalidationTransition {
    public final TimeSource state;
    public final SessionWork work;
    public final List effects;
    public final TransitionRejection rejection;

    /**
     * Bits in i swap arguments for defaults: 2 makes work null, 4 makes effects EmptyList.INSTANCE, 8 makes
     * rejection null. Other bits are ignored.
     */
    public SessionInvalidationTransition(TimeSource state, SessionWork work, List effects, TransitionRejection rejection, int i) {
        // For example, i = 6 sets work to null and effects to the empty list while keeping the
        // given rejection; i = 0 keeps all three arguments.
        effects = (i & 4) != 0 ? EmptyList.INSTANCE : effects;
        work = (i & 2) != 0 ? null : work;
        rejection = (i & 8) != 0 ? null : rejection;
        this.state = state;
        this.work = work;
        this.effects = effects;
        this.rejection = rejection;
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInvalidationTransition)) {
            return false;
        }
        SessionInvalidationTransition other = (SessionInvalidationTransition) obj;
        // state and effects are dereferenced here and in hashCode, so both must be non-null;
        // rejection is compared by reference, not with equals.
        return this.state.equals(other.state) && ObjectEquality.areEqual(this.work, other.work) && this.effects.equals(other.effects) && this.rejection == other.rejection;
    }

    @Override public final int hashCode() {
        // Fields are folded into the hash in declaration order, and a null work or rejection
        // contributes 0.
        int hashCode = this.state.hashCode() * 31;
        SessionWork sessionWork = this.work;
        int n = StringBuilders.mixHash(this.effects, (hashCode + ((sessionWork == null) ? 0 : sessionWork.hashCode())) * 31, 31);
        TransitionRejection transitionRejection = this.rejection;
        return n + ((transitionRejection != null) ? transitionRejection.hashCode() : 0);
    }

    @Override public final String toString() {
        return "SessionInvalidationTransition(state=" + this.state + ", work=" + this.work + ", effects=" + this.effects + ", rejection=" + this.rejection + ")";
    }
}

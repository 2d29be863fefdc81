/*
 * An immutable outcome of a transition. It holds the next SubmitState, an optional SessionEvent to
 * run, a list of effects and an optional rejection. The constructor's last argument is a bitmask
 * that replaces chosen arguments with defaults.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class FreeProTransition {
    public final SubmitState state;
    public final SessionEvent work;
    public final List effects;
    public final FreeProRejection rejection;

    /**
     * Bit 2 nulls the work, bit 4 replaces the list with an empty one, and bit 8 nulls the
     * rejection. The state is never defaulted. For example, i = 12 keeps the work, empties the
     * effects and nulls the rejection.
     */
    public FreeProTransition(SubmitState freeProState, SessionEvent sessionEvent, List list, FreeProRejection freeProRejection, int i) {
        list = (i & 4) != 0 ? EmptyList.INSTANCE : list;
        sessionEvent = (i & 2) != 0 ? null : sessionEvent;
        freeProRejection = (i & 8) != 0 ? null : freeProRejection;
        this.state = freeProState;
        this.work = sessionEvent;
        this.effects = list;
        this.rejection = freeProRejection;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The rejection is compared by reference, while the effects list is compared with its
            // own equals.
            return (obj instanceof FreeProTransition) && this.state.equals(((FreeProTransition) obj).state) && ObjectEquality.equalsNullSafe(this.work, ((FreeProTransition) obj).work) && this.effects.equals(((FreeProTransition) obj).effects) && this.rejection == ((FreeProTransition) obj).rejection;
        }
        return true;
    }

    public final int hashCode() {
        // The hash follows the 31-multiplier pattern across state, work, effects and rejection; a
        // null work or rejection counts as 0.
        int iHashCode = this.state.hashCode() * 31;
        SessionEvent sessionEvent = this.work;
        int iN = StringBuilders.combineHash(this.effects, (iHashCode + (sessionEvent == null ? 0 : sessionEvent.hashCode())) * 31, 31);
        FreeProRejection freeProRejection = this.rejection;
        return iN + (freeProRejection != null ? freeProRejection.hashCode() : 0);
    }

    public final String toString() {
        return "FreeProTransition(state=" + this.state + ", work=" + this.work + ", effects=" + this.effects + ", rejection=" + this.rejection + ")";
    }
}

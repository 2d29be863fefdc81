/*
 * Holds the result of one account-deletion state step: the new state, optional work to run, a list
 * of effects and an optional rejection reason. The masked constructor fills in defaults, and
 * equality, hashing and text form cover all four fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class DeleteAccountTransition {
    public final DeleteAccountState state;
    public final DeleteAccountProcessor work;
    public final List effects;
    public final ErrorReason rejection;

    // each set bit of mask makes the matching argument take its default value
    public DeleteAccountTransition(DeleteAccountState state, DeleteAccountProcessor work, List effects, ErrorReason rejection, int mask) {
        List effects2 = (mask & 4) != 0 ? EmptyList.INSTANCE : effects;
        // Throws a NullPointerException at once if state is null, since hashCode later reads
        // state.value.
        state.getClass();
        DeleteAccountProcessor work2 = (mask & 2) != 0 ? null : work;
        // For example, mask 6 sets bits 2 and 4, so work becomes null and effects becomes the
        // empty list, while rejection keeps its argument.
        ErrorReason rejection2 = (mask & 8) != 0 ? null : rejection;
        this.state = state;
        this.work = work2;
        this.effects = effects2;
        this.rejection = rejection2;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAccountTransition)) {
            return false;
        }
        DeleteAccountTransition deleteAccountTransition = (DeleteAccountTransition) o;
        // rejection is compared by reference, not with equals.
        if (!ObjectEquality.areEqual(this.state, deleteAccountTransition.state) || !ObjectEquality.areEqual(this.work, deleteAccountTransition.work) || !this.effects.equals(deleteAccountTransition.effects) || this.rejection != deleteAccountTransition.rejection) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = (this.state.value.hashCode() * 31 + (this.work == null ? 0 : this.work.hashCode())) * 31;
        int combined = StringBuilders.combineHash(this.effects, hash, 31);
        ErrorReason errorReason = this.rejection;
        return combined + (errorReason != null ? errorReason.hashCode() : 0);
    }

    public String toString() {
        return "DeleteAccountTransition(state=" + this.state + ", work=" + this.work + ", effects=" + this.effects + ", rejection=" + this.rejection + ")";
    }
}

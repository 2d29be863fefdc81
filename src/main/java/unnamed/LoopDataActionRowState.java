/*
 * Immutable value describing one action row: an optional action token, a text resource id, a tone
 * and a shape, all compared field by field.
 */
package unnamed;

public final class LoopDataActionRowState {
    public final LoopActionToken actionToken;
    public final ActionShape shape;
    public final int textRes;
    public final ActionTone tone;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoopDataActionRowState) {
                LoopDataActionRowState loopDataActionRowState = (LoopDataActionRowState) obj;
                // Token, tone and shape are compared by identity with ==, so two distinct objects
                // that are equal by equals do not match. A null token matches only a null token.
                return this.actionToken == loopDataActionRowState.actionToken && this.textRes == loopDataActionRowState.textRes && this.tone == loopDataActionRowState.tone && this.shape == loopDataActionRowState.shape;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LoopActionToken actionToken = this.actionToken;
        // Only the token is null-checked and hashes as 0; tone and shape are dereferenced
        // directly, so a null tone or shape throws here.
        int hashCode = (actionToken == null ? 0 : actionToken.hashCode()) * 31;
        int combined = HashCombiner.combine(this.textRes, hashCode, 31);
        return ((this.tone.hashCode() + combined) * 31) + this.shape.hashCode();
    }

    @Override
    public final String toString() {
        return "LoopDataActionRowState(actionToken=" + this.actionToken + ", textRes=" + this.textRes + ", tone=" + this.tone + ", shape=" + this.shape + ')';
    }

    public LoopDataActionRowState(LoopActionToken actionToken, int i, ActionTone tone, ActionShape shape) {
        this.actionToken = actionToken;
        this.textRes = i;
        this.tone = tone;
        this.shape = shape;
    }
}

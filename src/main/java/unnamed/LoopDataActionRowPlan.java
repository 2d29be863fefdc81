/*
 * Value object for one action row. token and tone are required and shape may be null; equality,
 * hashing and toString cover all three fields.
 */
package unnamed;

public final class LoopDataActionRowPlan {
    public final LoopActionToken token;
    public final ActionTone tone;
    public final ActionShape shape;

    public LoopDataActionRowPlan(LoopActionToken token, ActionTone tone, ActionShape shape) {
        // getClass dereferences its argument, so a null token or tone throws NullPointerException
        // here; shape is not checked.
        token.getClass();
        tone.getClass();
        this.token = token;
        this.tone = tone;
        this.shape = shape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopDataActionRowPlan)) {
            return false;
        }
        LoopDataActionRowPlan loopDataActionRowPlan = (LoopDataActionRowPlan) obj;
        // All three fields are compared with ==, that is, by identity.
        return this.token == loopDataActionRowPlan.token && this.tone == loopDataActionRowPlan.tone && this.shape == loopDataActionRowPlan.shape;
    }

    public final int hashCode() {
        // Field hashes t, u and s combine as (t*31+u)*31+s, with a null shape counting as 0.
        return (this.shape == null ? 0 : this.shape.hashCode()) + ((this.tone.hashCode() + (this.token.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "LoopDataActionRowPlan(token=" + this.token + ", tone=" + this.tone + ", shape=" + this.shape + ")";
    }
}

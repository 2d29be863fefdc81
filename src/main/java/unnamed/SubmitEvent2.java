/*
 * Cooldown event that submits one input. Equality and hashing delegate to that input, so it must
 * not be null, and the text form is Submit(input=...).
 */
package unnamed;

public final class SubmitEvent2 implements CooldownEvent {
    public final CooldownInput input;

    public SubmitEvent2(CooldownInput input) {
        super();
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubmitEvent2) {
                if (this.input.equals(((SubmitEvent2) other).input)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "Submit(input=" + this.input + ")";
    }
}

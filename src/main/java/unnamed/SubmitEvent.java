/*
 * Sign-up submit event carrying the entered SignUpInput; equality, hashing and text all derive
 * from that input, so two submits with equal input are equal.
 */
package unnamed;

public final class SubmitEvent implements SignUpAction, AuthEvent {
    public final SignUpInput input;


    public SubmitEvent(SignUpInput input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubmitEvent) {
                SubmitEvent that = (SubmitEvent) other;
                if (this.input.equals(that.input)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "Submit(input=" + this.input + ")";
    }
}

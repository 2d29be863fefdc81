/*
 * Immutable sign-in state made of a request, a session phase and an optional transfer correlation
 * id. The request and phase must be non-null, while the id may be null. It has value equality, a
 * copy helper driven by a bit mask and a readable toString.
 */
package unnamed;

public final class SignInState {
    public final Object request;
    public final SessionPhase phase;
    public final Long transferCorrelationId;

    /**
     * Bit 1 of i replaces the request with SignInRequestDefaults.DEFAULT and bit 2 replaces the
     * phase with Idle; the id is always null. For example, i = 3 ignores both arguments.
     */
    public SignInState(Object signInRequest, SessionPhase sessionPhase, int i) {
        this((i & 1) != 0 ? SignInRequestDefaults.DEFAULT : signInRequest, (i & 2) != 0 ? SessionPhase.Idle : sessionPhase, null);
    }

    /**
     * Bits 1 and 2 keep this state's request and phase. Bit 4 keeps its id, and without bit 4 the
     * id becomes null, since there is no id parameter. Example: mask 6 keeps the phase and id and
     * takes the given request.
     */
    public static SignInState copy$default(SignInState signInState, Object request, SessionPhase phase, int i) {
        if ((i & 1) != 0) {
            request = signInState.request;
        }
        if ((i & 2) != 0) {
            phase = signInState.phase;
        }
        Long l = (i & 4) != 0 ? signInState.transferCorrelationId : null;
        signInState.getClass();
        request.getClass();
        phase.getClass();
        return new SignInState(request, phase, l);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInState)) {
            return false;
        }
        SignInState signInState = (SignInState) obj;
        if (!ObjectEquality.equalsNullSafe(this.request, signInState.request)) {
            return false;
        }
        if (this.phase != signInState.phase) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.transferCorrelationId, signInState.transferCorrelationId);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.phase.hashCode() + (this.request.hashCode() * 31)) * 31;
        Long l = this.transferCorrelationId;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignInState(request=");
        sb.append(this.request);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", transferCorrelationId=");
        return StringBuilders.appendValue(sb, this.transferCorrelationId, ')');
    }

    /**
     * Throws NullPointerException for a null request or phase before any field is set.
     */
    public SignInState(Object signInRequest, SessionPhase sessionPhase, Long l) {
        signInRequest.getClass();
        sessionPhase.getClass();
        this.request = signInRequest;
        this.phase = sessionPhase;
        this.transferCorrelationId = l;
    }
}

package unnamed;

/**
 * A gate that is not yet passed: its screen opens first and the held-back route resumes after.
 */
public final class GateRedirect {
    public final AgreementStep step;
    public final RouteEnvelope2 ref;

    public GateRedirect(AgreementStep step, RouteEnvelope2 ref) {
        this.step = step;
        this.ref = ref;
    }
}

package unnamed;

/**
 * The failure a completed goals effect reports (FailedOutcome, MultiCaseMapper case 11). It
 * carries no fields, so there is one instance.
 */
public final class EffectFailure {
    public static final EffectFailure INSTANCE = new EffectFailure();

    private EffectFailure() {
    }

    @Override
    public final String toString() {
        return "EffectFailure";
    }
}

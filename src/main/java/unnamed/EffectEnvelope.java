package unnamed;

/**
 * One onboarding effect waiting for the last page, numbered so that the page removes the one it
 * handled.
 */
public final class EffectEnvelope {
    public final long id;
    public final TrackEvent effect;

    public EffectEnvelope(long id, TrackEvent effect) {
        this.id = id;
        this.effect = effect;
    }
}

package unnamed;

/** What produced an EffectAppliedEvent. */
public enum EffectSource {
    Timer
}

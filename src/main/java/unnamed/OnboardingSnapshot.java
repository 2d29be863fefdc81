package unnamed;

/**
 * The "onboarding" preferences as held in memory by the onboarding lock while a write is pending;
 * readers prefer it to the stored values.
 */
public final class OnboardingSnapshot {
    public final FlagField completed;
    public final ValueField role;
    public final ValueField reasons;
    public final ValueField source;
    public final FlagField optionsUploaded;

    public OnboardingSnapshot(FlagField completed, ValueField role, ValueField reasons, ValueField source, FlagField optionsUploaded) {
        this.completed = completed;
        this.role = role;
        this.reasons = reasons;
        this.source = source;
        this.optionsUploaded = optionsUploaded;
    }
}
